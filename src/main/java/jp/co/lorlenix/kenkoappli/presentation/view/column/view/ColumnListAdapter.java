/*
 * Fills the column list, where each ColumnListModel row shows its title, a thumbnail and a
 * new/read status icon. Thumbnails come from two parallel lists supplied by the caller, and the
 * bitmap for a key sits at the same index as that key. Rows are recycled through a ViewHolder
 * stored in the view's tag, so getView sets every view it touches again for each position.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.ColumnListModel;

public class ColumnListAdapter extends ArrayAdapter<ColumnListModel>
{

    private final LayoutInflater inflater;
    /**
     * Parallel to thumbnailKeys and read at the index where a key is found, so both lists must
     * keep the same length and order.
     */
    private final List<Bitmap> thumbnails;
    private final List<String> thumbnailKeys;

    public ColumnListAdapter(Context context, List<Bitmap> thumbnails, List<String> thumbnailKeys)
    {
        super(context, R.layout.column_layout_column_list_item);
        inflater = LayoutInflater.from(context);
        this.thumbnails= thumbnails;
        this.thumbnailKeys =thumbnailKeys;
    }

    @Override
    public long getItemId(int position)
    {
        // The content id must be numeric text, or Long.parseLong throws NumberFormatException.
        return Long.parseLong(getItem(position).getContentId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.column_layout_column_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ColumnListModel columnListModel = getItem(position);
        String title = columnListModel.getTitle();
        // Thumbnail key for this column; content id 42 gives "column_42".
        String thumbnailUrl="column_"+columnListModel.getContentId();

        viewHolder.columnListItemTitleView.setText(title);
        // The else branch must also set an image, or a recycled row would keep the previous
        // column's bitmap.
        if (thumbnailKeys.contains(thumbnailUrl)) {
            // indexOf returns the first match, so a duplicated key always shows the earliest
            // bitmap.
            int index=thumbnailKeys.indexOf(thumbnailUrl);
            Bitmap  bitmap= thumbnails.get(index);
            viewHolder.columnListItemThumbnailView.setImageBitmap(bitmap);

        } else {
            // Placeholder
            viewHolder.columnListItemThumbnailView.setImageResource(R.color.recipe_lc_back);
        }

        // Status icon rules: new and unread shows the new icon, read shows the read icon, and
        // unread but not new hides the icon. With only one flag known, an unread flag of true
        // hides the icon and anything else shows the read icon. With neither flag known, the read
        // icon shows.
        Boolean newFlag =columnListModel.getNewColumnFlag();
        Boolean unreadFlg =columnListModel.getUnreadFlag();
        if(newFlag != null && unreadFlg!= null) {
            if (newFlag && unreadFlg) {
                //新着 未読
                viewHolder.columnListItemStatusView.setImageResource(R.drawable.column_icon_new);
                viewHolder.columnListItemStatusView.setVisibility(View.VISIBLE);
            } else if (!unreadFlg) {
                //既読
                viewHolder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
                viewHolder.columnListItemStatusView.setVisibility(View.VISIBLE);
            } else {
                // 未読
                viewHolder.columnListItemStatusView.setVisibility(View.GONE);
            }
        }else if (newFlag!= null) {
            //既読
            viewHolder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
            viewHolder.columnListItemStatusView.setVisibility(View.VISIBLE);
        }else if(unreadFlg != null){
            if (unreadFlg) {
                // 未読
                viewHolder.columnListItemStatusView.setVisibility(View.GONE);
            } else {
                //既読
                viewHolder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
                viewHolder.columnListItemStatusView.setVisibility(View.VISIBLE);
            }
        }else{
            // 新着,新着 既読,未読は判断しかねる
            viewHolder.columnListItemStatusView.setImageResource(R.drawable.column_icon_read);
            viewHolder.columnListItemStatusView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder
    {
        @BindView(R.id.columnListImageThumbnail)
        ImageView columnListItemThumbnailView;

        @BindView(R.id.columnListImageStatus)
        ImageView columnListItemStatusView;

        @BindView(R.id.columnListTitle)
        TextView columnListItemTitleView;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }

    }


}
