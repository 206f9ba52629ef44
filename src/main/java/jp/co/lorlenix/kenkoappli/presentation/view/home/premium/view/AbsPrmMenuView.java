/*
 * Abstract menu tile that inflates a shared layout into itself, binds its ImageView, then shows
 * the drawable id returned by the subclass hook getImageResId. The hook runs inside this
 * constructor, before any subclass field initializer or constructor body, so an override cannot
 * rely on subclass state. Both subclasses here return 0 and set the image after super returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public abstract class AbsPrmMenuView extends FrameLayout {
    @BindView(R.id.prmMenuImageView)
    protected ImageView mImageView;

    protected AbsPrmMenuView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );

        final View view = inflate( context, R.layout.premium_view_menu_common, this );
        // Binding has to come before the next steps, because mImageView is null until it runs.
        ButterKnife.bind( this, view );

					final int resId = getImageResId();
        mImageView.setImageResource( resId );
    }

    /**
     * 画像リソースIDを取得
     */
    protected abstract int getImageResId();
}
