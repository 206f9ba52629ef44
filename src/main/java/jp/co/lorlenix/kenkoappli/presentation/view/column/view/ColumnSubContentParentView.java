/*
 * Lays out the sub-contents of a column detail as a stack of ColumnSubContentDetailView children
 * inside rootView, pairing each sub-content with its figure bitmap.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.ColumnDetailModel;
import app.model.ColumnContentModel;

public class ColumnSubContentParentView extends LinearLayout {
    @BindView(R.id.columnSubContentRoot)
    LinearLayout rootView;

    public ColumnSubContentParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        View sub_view = View.inflate(context, R.layout.column_view_sub_content, this);
        ButterKnife.bind(sub_view);
    }

    /**
     * Adds one child per sub-content in list order; each call appends and removes no earlier
     * children. The figure name is looked up in thumbnailKeys, and the bitmap at the same index in
     * thumbnails is used.
     */
    public void bindContents(ColumnDetailModel columnDetailModel, List<Bitmap> thumbnails, List<String> thumbnailKeys) {
        for (ColumnContentModel subContent: columnDetailModel.getSubContents()) {
            ColumnSubContentDetailView detailView = new ColumnSubContentDetailView(getContext());
            Bitmap bitmap = null;

            if (subContent.getFigure() != null) {
                int index = thumbnailKeys.indexOf(subContent.getFigure());
                // indexOf gives -1 when the figure is not listed; the bitmap then stays null and
                // populate uses its no-bitmap handling.
                if (index != -1) {
                    bitmap = thumbnails.get(index);
                }
            }

            detailView.populate(subContent, bitmap);
            rootView.addView(detailView);
        }
    }
}
