/*
 * A menu tile configured from XML attributes. After the base constructor builds the frame and
 * binds the views, this constructor reads an image resource and three strings from the styled
 * attributes and applies them. The message row collapses when its text is empty, while the link
 * row only turns invisible when its text is absent, so it keeps its space.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

public final class CommonMenuView extends AbsMenuView {

    @BindView(R.id.orgMenuTitle)
    TextView mTitleView;

    @BindView(R.id.orgMenuMessage)
    TextView mMessageView;

    @BindView(R.id.orgMenuLinkMessage)
    TextView mLinkMessageView;

    public CommonMenuView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.COMMON_MENU_VIEW);

        // getResourceId falls back to 0 when the image attribute is not set.
        final @DrawableRes int resId = typedArray.getResourceId(0, 0);

        final String title = typedArray.getString(3);
        final String message = typedArray.getString(2);
        final String linkMessage = typedArray.getString(1);

        // Recycled right after reading, since all four values are already held in locals.
        typedArray.recycle();

        mImageView.setImageResource(resId);
        mTitleView.setText(title);
        if (!TextUtils.isEmpty(message)) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(message);
        } else {
            mMessageView.setVisibility(View.GONE);
        }
        // This is a null check, not isEmpty, so an empty string still shows a visible, blank link
        // row.
        if (linkMessage == null) {
            mLinkMessageView.setVisibility(View.INVISIBLE);
        } else {
            mLinkMessageView.setVisibility(View.VISIBLE);
            mLinkMessageView.setText(linkMessage);
        }
    }

    @Override
    @LayoutRes protected int getLayout() {
        return R.layout.organization_layout_menu_common;
    }

    @Override
    protected int getImageResId() {
        return 0;
    }
}
