/*
 * Shows the step count of a selected bar and slides itself sideways so that its centre lines up
 * with the bar's centre. onBarSelected stores the count and the bar's screen x, then adds a
 * one-shot pre-draw listener. On the next frame the listener measures where the view sits on
 * screen, sets a translation to close the gap, and only then makes the view visible. A negative
 * count hides it instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;
import jp.co.neofirst.kenkoappli.R;

/**
 *  選択されたバーの歩数ビュー<br>
 *
 */
public final class SelectedStepsView
        extends FrameLayout
        implements OrgBarView.OnBarSelectedListener
{
    /**
     * タグ
     */
    @SuppressWarnings( "unused" )
    private static final String TAG =
            SelectedStepsView.class.getSimpleName();
    /**
     *   歩数イメージ
     */
    @BindView( R.id.orgSelectedSteps )
    BitmapDigitsView mBitmapDigitsView;
    /**
     *  バーの中心のX座標
     */
    private float barCenterX;
    /**
     * 描画前リスナ
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        /**
         * 描画前にバーの中心へ位置を合わせて表示
         */
        @Override
        public boolean onPreDraw() {
            // Reset dummy translation
            SelectedStepsView.this.setTranslationX( 0 );

            // Get location-on-screen
            final int[] locationOnScreen = {0, 0};
            // The position is read after the translation is reset, so it is the laid-out position
            // without any earlier shift.
            SelectedStepsView.this.getLocationOnScreen( locationOnScreen );

            // Get center pixel from location
            final float viewCenterX =
                    locationOnScreen[0] + ( SelectedStepsView.this.getWidth() / 2f );
            // Get translation size to locate bar center
            final float translateX = SelectedStepsView.getBarCenterX( SelectedStepsView.this ) - viewCenterX;

            // Example: a 200 px wide view at screen x 100 has its centre at 200; for a bar centred
            // at 350 the shift is 150.
            SelectedStepsView.this.setTranslationX( translateX );

            SelectedStepsView.this.setVisibility( View.VISIBLE );

            // The listener is removed so the shift is computed once per selection rather than on
            // every frame.
            SelectedStepsView.this.getViewTreeObserver().removeOnPreDrawListener( this );

            // Returning true lets the current frame draw at the new position.
            return true;
        }
    };

    /**
     *  コンストラクタ<br>
     *
     * @param context   Context
     * @param attrs     AttributeSet
     */
    public SelectedStepsView(
            final Context context, final AttributeSet attrs )
    {
        super( context, attrs );

        // The layout is inflated with this view as parent, so rootView is this view itself and the
        // digits view becomes its child.
        final View rootView =
                inflate( context , R.layout.organization_view_selected_steps , this );

        // Inject view reference
        ButterKnife.bind( this , rootView );
    }

    /**
     * static method
     *
     * @param nullObject SelectedStepsView
     * @return  バーの中心のX座標
     */
    static float getBarCenterX( final SelectedStepsView nullObject )
    {
        return nullObject.barCenterX;
    }

    /**
     * バー選択時イベント
     *
     * @param   stepCount   歩数
     * @param   positionX   中心のX座標
     */
    @Override
    public void onBarSelected(
            final int stepCount , final float positionX )
    {
        // Any negative count hides the view; zero and above are shown.
        if ( stepCount < 0 )
        {
            this.hide();
        } else
            {
                // Update step-count
                this.mBitmapDigitsView.setValue( stepCount );

                // Save center-x of selected-bar
                this.barCenterX = positionX;

                // This track to get actual width after measured
                this.getViewTreeObserver().addOnPreDrawListener(
                        this.preDrawListener );
            }
    }

    /**
     * 非表示にする
     */
    void hide()
    {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        this.setVisibility( View.INVISIBLE );
    }
}
