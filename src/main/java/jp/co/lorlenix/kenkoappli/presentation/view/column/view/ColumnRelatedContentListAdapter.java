/*
 * Fills the related-content list under a column, where each ColumnResultRelatedContent row shows
 * its title, source and a thumbnail. An item's thumbnail string is itself the key into
 * thumbnailKeys, and the matching index selects the bitmap in the parallel thumbnails list. Rows
 * reuse a ViewHolder kept in the view tag.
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

import app.model.ColumnResultRelatedContent;

public class ColumnRelatedContentListAdapter  extends ArrayAdapter<ColumnResultRelatedContent>
{
    private final LayoutInflater inflater;
    private final List<Bitmap> thumbnails;
    /**
     * Keys are matched by string equality; entry i names the bitmap at index i of thumbnails.
     */
    private final List<String> thumbnailKeys;
    public ColumnRelatedContentListAdapter(Context context, List<Bitmap> thumbnails, List<String> thumbnailKeys)
    {
        super(context, R.layout.column_view_related_content);
        inflater = LayoutInflater.from(context);
        this.thumbnails= thumbnails;
        this.thumbnailKeys =thumbnailKeys;
    }

    @Override
    public long getItemId(int position)
    {
        // Uses the related-content id string as the row id; it must parse as a long, or
        // NumberFormatException is thrown.
        return Long.parseLong(getItem(position).getRelatedContentIds());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.column_view_related_content, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
        {
            // Recycled row: its holder was stored in the tag when the view was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ColumnResultRelatedContent relatedContent = getItem(position);
        String title = relatedContent.getTitle();
        String source = relatedContent.getSource();
        String thumbnail=relatedContent.getThumbnail();

        viewHolder.columnRelatedContentTitle.setText(title);
        viewHolder.columnRelatedContentSource.setText(source);
        // An unlisted thumbnail falls to the placeholder, which also replaces any bitmap left by a
        // recycled row.
        if (thumbnailKeys.contains(thumbnail)) {
            int index=thumbnailKeys.indexOf(thumbnail);
            Bitmap  bitmap= thumbnails.get(index);
            viewHolder.columnRelatedContentThumbnail.setImageBitmap(bitmap);
        } else {
            // Placeholder
            viewHolder.columnRelatedContentThumbnail.setImageResource(R.color.recipe_lc_back);
        }
        return convertView;
    }

    static class ViewHolder
    {
        @BindView(R.id.columnRelatedContentTitle)
        TextView columnRelatedContentTitle;

        @BindView(R.id.columnRelatedContentSource)
        TextView columnRelatedContentSource;

        @BindView(R.id.columnRelatedContentThumbnail)
        ImageView columnRelatedContentThumbnail;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }

    }
}
