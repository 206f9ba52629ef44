/*
 * Shows recipe rows in a RecyclerView. Callers append or clear RecipeListModel items and push
 * thumbnails into a bitmap cache keyed by content id, and each of these changes triggers a full
 * redraw. onCreateViewHolder inflates a row layout and binds its views into a ViewHolder;
 * onBindViewHolder first resets that holder, then fills title, calorie, salt, thumbnail and the
 * two flag icons from the item at the position. Tapping a row sends that item's content id to the
 * RecipeClickListener given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.RecipeListModel;
import app.util.RoundingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

public class FincRecipeListItemAdapter extends RecyclerView.Adapter<FincRecipeListItemAdapter.ViewHolder> {

    // レシピ一覧表示用のアダプタ
    // onBindViewHolderメソッド＋ViewHolderクラスによって制御されている。
    // onBindViewHolder(位置指定が出来る)には ViewHolderクラスを BindさせるItemクラスが必要になり、
    // ViewHolderクラスにはBindさせる対象のViewのbyId束縛が必要になる

    // インフレーター
    private LayoutInflater inflater;
    // リストアイテム
    private ArrayList<RecipeListModel> items = new ArrayList<>();
    // Bitmapをキャッシュ
    private HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    // リスナー
    private RecipeClickListener listener = null;

    // コンストラクタ
    public FincRecipeListItemAdapter(Context context, RecipeClickListener callbackListener) {
        super();
        inflater = LayoutInflater.from(context);
        setListener(callbackListener);
    }

    // リスナー設定(コンストラクタ内で呼ばれる)
    public void setListener(final RecipeClickListener listener) {
        this.listener = listener;
    }

    // 表示用リストアイテム
    public ArrayList<RecipeListModel> getItems() {
        // Returns the live list rather than a copy, so changes made through it skip
        // notifyDataSetChanged and the display only catches up on the next notify.
        return items;
    }

    // リストデータを追加
    public void addItems(List<RecipeListModel> items) {
        // Appends after existing items, so loading more results keeps earlier rows; duplicates are
        // not filtered.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // リストデータをクリア
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    // サムネイル画像をセット
    public void putBitmap(String id, Bitmap bitmap) {
        // A later put with the same id replaces the earlier bitmap; the notify redraws every row,
        // and rows whose content id matches pick the image up from the cache.
        this.bitmapCache.put(id, bitmap);
        notifyDataSetChanged();
    }

    // 論理的な位置における row/iewHolder の データを決める
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The content id is read once and captured by the click lambda set at the end, so each
        // bind installs a fresh listener carrying this position's id.
        final String contentId = items.get(position).getContentId();
        // viewを初期化
        resetViewHolder(holder);
        // ヘッダー
        if(!isNull(items.get(position).getTitle())) {
            // タイトルセット
            holder.recipeListTitle.setText(items.get(position).getTitle());
        }
        // エネルギー
        if(!isNull(items.get(position).getIntakeCalorie())) {
            // Calorie goes through RoundingUtils.roundDown with 99999 and 5 before display; when
            // the calorie is null the reset text "0" stays.
            String energy = RoundingUtils.roundDown(items.get(position).getIntakeCalorie(), 99999 ,5).toString();
            holder.intakeCalorie.setText(energy);
        }
        // 塩分
        if(!isNull(items.get(position).getSalt())) {
            // Salt is shown as its plain toString; a null salt keeps the reset text "0.0".
            holder.salt.setText(items.get(position).getSalt().toString());
        }
        // サムネイル画像をセット
        Bitmap image = bitmapCache.get(contentId);
        // With no cached bitmap the placeholder color set by resetViewHolder stays, which keeps a
        // recycled holder from showing another recipe's image.
        if(!isNull(image)) {
            holder.thumbnailImage.setImageBitmap(image);
        }
        // 料理者オリジナル料理フラグをセット
        Boolean cookingFlag = items.get(position).getOriginalFlag();
        // The original-dish badge shows only for an explicit true; null and false both hide it.
        // Setting visibility in every branch clears state left by a recycled holder.
        if(isNull(cookingFlag)) {
            holder.originalImage.setVisibility(View.GONE);
        } else if(cookingFlag) {
            holder.originalImage.setVisibility(View.VISIBLE);
        } else {
            holder.originalImage.setVisibility(View.GONE);
        }
        // 未読フラグをセット
        Boolean unreadFlag = items.get(position).getUnreadFlag();
        // Null is handled like unread, so only an explicit false shows the read icon.
        if(isNull(unreadFlag)){
            holder.readImage.setImageResource(R.drawable.finc_recipe_icon_new);
        } else if(unreadFlag){ // 未読の場合
            holder.readImage.setImageResource(R.drawable.finc_recipe_icon_new);
        } else { // 既読の場合
            holder.readImage.setImageResource(R.drawable.finc_recipe_icon_read);
        }
        // 結びつけるクリック内処理
        holder.listItemView.setOnClickListener(v -> onItemClick(contentId, v));
    }

    // 物理的なレイアウトとadpterの像を作成
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.recipe_layout_fincrecipe_list_item, parent, false);
        return new ViewHolder(view);
    }

    // 配列数の返却
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * リストアイテム
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // リストレイアウト本体
        @BindView(R.id.finc_recipe_list_item)
        LinearLayout listItemView;
        // レシピタイトル
        @BindView(R.id.finc_recipe_list_title)
        TextView recipeListTitle;
        // サムネイル画像
        @BindView(R.id.finc_recipe_list_image_thumbnail)
        ImageView thumbnailImage;
        // カロリー
        @BindView(R.id.finc_recipe_list_calorie_int)
        TextView intakeCalorie;
        // 栄養素リスト値
        @BindView(R.id.finc_recipe_list_salt_int)
        TextView salt;
        // 未読フラグ
        @BindView(R.id.finc_recipe_list_image_unread)
        ImageView readImage;
        // 料理者オリジナルフラグ
        @BindView(R.id.finc_recipe_list_image_original)
        ImageView originalImage;
        // コンストラクタで現在のリストアイテムを束縛する
        public ViewHolder(View view) {
            super(view);
            // Views are bound once per holder here, so each later onBindViewHolder uses the fields
            // without new lookups.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 引数のViewHolder配下のViewを初期化
     *
     * @param viewHolder ViewHolder
     */
    private void resetViewHolder(ViewHolder viewHolder) {
        // レシピタイトル
        viewHolder.recipeListTitle.setText("");
        // サムネイル画像
        viewHolder.thumbnailImage.setImageResource(R.color.recipe_finc_back);
        // カロリー
        viewHolder.intakeCalorie.setText("0");
        // 栄養素リスト値
        viewHolder.salt.setText("0.0");
    }

    private boolean isNull(Object object) {
        if(object == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * リストタップ時の動作
     *
     * @param contentId String
     * @param view View
     */
    private void onItemClick(String contentId, View view) {
        // A listener must be set by tap time, since it is called without a check.
        listener.onRecipeClick(contentId);
    }

    /**
     * レシピタップ時のリスナー
     */
    public interface RecipeClickListener {
        void onRecipeClick(String contentId);
    }
}
