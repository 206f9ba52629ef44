/*
 * Base for tab headers that show an icon and a title. The constructor inflates the tab layout,
 * binds the two views and resolves the selected and unselected text colours once. The icon and
 * text are filled in each time the view is attached, from the subclass's getImage() and
 * getTitle(), and setSelected switches the title colour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public abstract class AbsTabView extends FrameLayout {
    private static final String TAG = AbsTabView.class.getSimpleName();

    @BindView(R.id.orgTabImage)
    ImageView mImageView;
    @BindView(R.id.orgTabTitle)
    TextView mTitleView;

    /**
     * Resolved once in the constructor, so setSelected only picks between two ints.
     */
    private final @ColorInt int selectedTextColor;
    private final @ColorInt int notSelectedTextColor;

    public AbsTabView(Context context) {
        super(context);
        final View rootView = inflate(context, R.layout.organization_view_tab_layout, this);
        ButterKnife.bind(this, rootView);
        selectedTextColor = ContextCompat.getColor(context, R.color.LC0004);
        notSelectedTextColor = ContextCompat.getColor(context, R.color.org_tab_not_selected);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set on attach rather than in the constructor, so the abstract getters are never called
        // while a subclass is still being constructed.
        mImageView.setImageResource(getImage());
        mTitleView.setText(getTitle());
    }

    @Override
    public final void setSelected(boolean selected) {
        super.setSelected(selected);
        @ColorInt final int color = selected ? selectedTextColor : notSelectedTextColor;
        mTitleView.setTextColor(color);
    }

    @DrawableRes
    abstract int getImage();

    @StringRes
    abstract int getTitle();
}
