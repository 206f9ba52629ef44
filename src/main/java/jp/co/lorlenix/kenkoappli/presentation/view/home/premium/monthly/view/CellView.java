/*
 * One calendar day: a FrameLayout that inflates a day text and an icon view. It offers setters for
 * the text, its color, the icon drawable and the icon's visibility, which AchivementCalenderView
 * calls for each cell.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class CellView extends FrameLayout {
    @BindView(R.id.day_text)
    TextView mTextView;

    @BindView(R.id.day_image)
    View mImageView;

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ButterKnife.bind(this, View.inflate(
                context,
                R.layout.home_view_contractor_activity_info_view_cell,
                this
        ));
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the current context.
     */
    public void setDayColor(int id) {
        int color = ContextCompat.getColor(getContext(), id);
        mTextView.setTextColor(color);
    }

    public void setDateText(String s) {
        mTextView.setText(s);
    }

    /**
     * The drawable is set as the view's background, so it fills the view's bounds.
     */
    public void setIconResourceId(int resId) {
        mImageView.setBackgroundResource(resId);
    }

    public void setIconVisibility(int visibility) {
        mImageView.setVisibility(visibility);
    }

}
