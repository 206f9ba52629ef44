/*
 * Abstract tab view that inflates the common tab layout, stores a tag supplied by the caller, and
 * fills its image from the subclass hook getImage each time the view is attached to a window.
 * getImage is package-private and abstract, so only subclasses in this package can implement it.
 * onAttachedToWindow and setSelected are final, so subclasses cannot change that flow.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public abstract class AbsPrmTabView extends FrameLayout {
    private static final String TAG = AbsPrmTabView.class.getSimpleName();

    @BindView(R.id.prmTabImage)
    ImageView mImageView;

    /**
     * コンストラクタ
     */
    public AbsPrmTabView( final Context context, final Object tag ) {
        super( context );
        setTag( tag );

        final View view = inflate( context, R.layout.premium_view_tab_layout, this );
        ButterKnife.bind( this, view );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The image is read at attach time, not in the constructor, so a subclass's fields are
        // already initialized when getImage runs. Detaching and reattaching sets the image again.
        final int image = getImage();
        mImageView.setImageResource( image );
    }

    /**
     * 表示する画像を返す
     * @return 画像リソースID
     */
    abstract int getImage();

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setSelected( final boolean selected ) {
        super.setSelected( selected );
    }
}
