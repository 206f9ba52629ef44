/*
 * Menu tile whose drawable comes from an XML attribute instead of the base class hook. The
 * constructor reads the first attribute of the PRM_COMMON_MENU_VIEW styleable and sets it on the
 * image after the base constructor has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.styles.StyleableAttributes;

public final class PrmCommonMenuView extends AbsPrmMenuView {
    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param attrs XMLパラメータ
     */
    public PrmCommonMenuView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );

        final TypedArray a = context.obtainStyledAttributes( attrs, StyleableAttributes.PRM_COMMON_MENU_VIEW );
        // Index 0 is the first attribute in that styleable array, and the id is 0 when the
        // attribute is absent. Recycling before the image is set is fine, because only the int is
        // used afterward.
        final int resId = a.getResourceId( 0, 0 );
        a.recycle();

        mImageView.setImageResource( resId );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getImageResId() {
        // ないのでゼロ
        return 0;
    }
}
