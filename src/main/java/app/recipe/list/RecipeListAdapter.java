package app.recipe.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.RecipeListModel;
import app.util.RoundingUtils;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

/**
 * LCレシピ一覧アダプタ
 */
public class RecipeListAdapter extends ArrayAdapter<RecipeListModel> {

    private final List<Bitmap> bitmaps;
    private final List<String> thumbnailKeys;
    private final LayoutInflater inflater;

    /**
     * Constructor
     * @param context 親Fragmentのコンテキスト呼び出し元
     * @param bitmapThumnail サムネイル
     * @param thumbnailKey サムネイルkey
     */
    public RecipeListAdapter(final Context context, List<Bitmap> bitmapThumnail, List<String> thumbnailKey) {
        // The resource passed here is only the default; getView inflates rows itself through the
        // ViewHolder path.
        super(context, R.layout.recipe_layout_lcrecipe_list_item);
        inflater = LayoutInflater.from(context);
        this.bitmaps = bitmapThumnail;
        this.thumbnailKeys = thumbnailKey;
    }

    @Override
    public long getItemId(int position) {
        // The content ID must be a numeric string; otherwise parseLong throws
        // NumberFormatException while the list is rendering.
        return Long.parseLong(getItem(position).getContentId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // 初回の場合のみInflateを行う
        if (convertView == null) {
            // Inflate
            convertView = inflater.inflate(R.layout.recipe_layout_lcrecipe_list_item, parent, false);
            holder = new ViewHolder();

            // 各レイアウトを取得
            holder.titleView = (TextView) convertView.findViewById(R.id.recipe_list_title);
            holder.calorieView = (TextView) convertView.findViewById(R.id.recipe_list_calorie_int);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.recipe_list_image_thumbnail);
            holder.unreadView = (ImageView) convertView.findViewById(R.id.recipe_list_image_unread);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 対象のデータを取得
        RecipeListModel item = getItem(position);

        //レシピ名取得
        String titlestr = item.getTitle();
        holder.titleView.setText(titlestr);

        // 摂取カロリー
        if (item.getIntakeCalorie() != null) {
            // The calorie is rounded by RoundingUtils.roundDown with a 99999 limit and 5 as the
            // other argument.
            String caloriestr = RoundingUtils.roundDown(item.getIntakeCalorie(), 99999, 5).toString();
            holder.calorieView.setText(caloriestr);
        }

        //サムネイル画像取得
        String thumbnailKey = "recipe_" + item.getContentId();
        if(thumbnailKeys.contains(thumbnailKey)) {
            int index = thumbnailKeys.indexOf(thumbnailKey);
            Bitmap bitmapthumbnail = bitmaps.get(index);
            holder.thumbnailView.setImageBitmap(bitmapthumbnail); // サムネイル画像
        } else {
            // With no thumbnail, a solid background colour is shown so a recycled row never keeps
            // another recipe's image.
            holder.thumbnailView.setImageResource(R.color.recipe_lc_back); // サムネイル画像
        }

        // unreadFlag
        if(item.getUnreadFlag()) {
            holder.unreadView.setImageResource(R.drawable.lc_recipe_icon_new);
        } else {
            holder.unreadView.setImageResource(R.drawable.lc_recipe_icon_read);
        }

        return convertView;
    }

    /**
     * 各行のデータ保持
     */
    static class ViewHolder {
        TextView titleView;
        TextView calorieView;
        ImageView thumbnailView;
        ImageView unreadView;
    }
}
