/*
 * Base for menu tiles. The constructor inflates a shared frame into this FrameLayout, inflates the
 * subclass layout from getLayout() into the frame's child area, binds the fields, and then sets
 * the image from getImageResId(). Both abstract methods run inside the super constructor, before
 * subclass fields are initialised, so they should return constants.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public abstract class AbsMenuView extends FrameLayout {

    @BindView(R.id.orgMenuCommonRoot) protected View mRootView;

    @BindView(R.id.orgMenuImageView) protected ImageView mImageView;

    @BindView(R.id.orgNewBadge) protected ImageView mNewBadgeView;

    protected AbsMenuView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        final View rootView = inflate(context, R.layout.organization_view_menu_common, this);
        mImageView = rootView.findViewById(R.id.orgMenuImageView);
        final ViewGroup childLayoutArea = rootView.findViewById(R.id.orgMenuChildLayoutArea);
        // The subclass layout is inflated before ButterKnife.bind so that views declared in it can
        // be bound in the next step.
        inflate(context, getLayout(), childLayoutArea);
        ButterKnife.bind(this, rootView);

        final int imageResId = getImageResId();
        mImageView.setImageResource(imageResId);
    }

    protected abstract int getImageResId();

    @LayoutRes protected abstract int getLayout();
}
