/*
 * Shows one sub-content of a column: an optional subtitle, a figure, its description and the body
 * text. The constructor inflates the body layout into this view, and populate then fills or hides
 * each part from a ColumnContentModel and a bitmap that has already been loaded.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.ColumnContentModel;

public class ColumnSubContentDetailView extends LinearLayout {

    @BindView(R.id.txtSubContentTitle)
    TextView txtSubContentTitle;

    @BindView(R.id.columnSubContentTitle)
    FrameLayout subContentTitleLayout;

    @BindView(R.id.txtContent)
    TextView txtContent;

    @BindView(R.id.subContentFigure)
    ImageView subContentFigure;

    @BindView(R.id.subContentFigureDescription)
    TextView subContentFigureDescription;

    public ColumnSubContentDetailView(Context context) {
        super(context);
        bindViews(context);
    }

    private void bindViews(Context context) {
        View sub_view = View.inflate(context, R.layout.column_layout_detail_sub_content_body, this);
        ButterKnife.bind(sub_view);
    }

    public void populate(ColumnContentModel contentModel, Bitmap thumbnail) {
        if (contentModel.getSubTitle() == null) {
            subContentTitleLayout.setVisibility(View.GONE);
        } else {
            txtSubContentTitle.setText(contentModel.getSubTitle());
        }

        // A loaded bitmap wins. If none was loaded but the model names a figure, a fallback colour
        // marks the failed image; with neither, the figure keeps its layout visibility.
        if (thumbnail != null) {
            subContentFigure.setImageBitmap(thumbnail);
            subContentFigure.setVisibility(View.VISIBLE);
        } else if(contentModel.getFigure() != null && !contentModel.getFigure().isEmpty()) {
            subContentFigure.setImageResource(R.color.column_load_failed_image);
            subContentFigure.setVisibility(View.VISIBLE);
        }

        // The description is only made visible here, never hidden, so a null description keeps the
        // layout's own visibility.
        if (contentModel.getFigureDescription() != null) {
            subContentFigureDescription.setText(contentModel.getFigureDescription());
            subContentFigureDescription.setVisibility(View.VISIBLE);
        }

        if (contentModel.getContent() == null) {
            txtContent.setVisibility(View.GONE);
        } else {
            // The regex matches a literal backslash followed by the letter n, so text holding
            // those two characters gets real line breaks.
            txtContent.setText(contentModel.getContent().replaceAll("\\\\n", System.getProperty("line.separator")));
        }
    }
}
