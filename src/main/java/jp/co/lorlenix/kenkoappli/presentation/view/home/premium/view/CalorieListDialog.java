/*
 * Dialog fragment that shows a list of calorie items in a window sized to the host activity's
 * prmTopContentTop view, with a formula image that slides in and out above the list. Data and view
 * state come from the arguments on first creation and from the saved Bundle on recreation, are
 * kept in fields, and are written back in onSaveInstanceState; onCreate throws if there is no
 * calorie list. Views are bound in onCreateDialog, which runs after onCreate and before
 * onActivityCreated sizes the window. A single ValueAnimator running from 0 to 1 drives both
 * directions, chosen from formulaVisible, which flips at the end of each run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.ContractorCalorieDataModel;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

/**
 * <h1 class="ja">カロリーリスト画面のダイアログクラス</h1>
 */
public final class CalorieListDialog extends DialogFragment {
    private static final String TAG = CalorieListDialog.class.getSimpleName();

    /**
     * Bundle keys used by onCreate to read arguments or saved state, and by onSaveInstanceState to
     * write state.
     */
    private static final String KEY_CALORIE_LIST = "KeyCalorieList";
    private static final String KEY_DIALOG_WIDTH = "KeyDialogWidth";
    private static final String KEY_DIALOG_HEIGHT = "KeyDialogHeight";
    private static final String KEY_FORMULA_VISIBLE = "KeyFormulaVisible";
    private static final String KEY_SCROLL_POSITION = "KeyScrollPosition";

    /**
     * Toggle button rotation in degrees. While formulaVisible is true the animation turns the
     * button from -90 to 90; while it is false, from 90 to -90.
     */
    private static final float ROTATION_MIN = -90f;
    private static final float ROTATION_MAX = 90f;

    // データ
    private ContractorCalorieDataModel[] calorieItems;
    /** ダイアログのX方向サイズ */
    private int dialogWidth;
    /** ダイアログのY方向サイズ */
    private int dialogHeight;
    /**
     * Keeps its value from before the toggle for the whole animation and changes only in
     * toggleFormulaState, so the update listener can take the direction from it.
     */
    private boolean formulaVisible;
    /** スクロール位置 */
    private int scrollPosition;
    /** 計算式アニメーション値 */
    private final ValueAnimator formulaAnimator = ValueAnimator.ofFloat( 0f, 1f );
    // View
    /** ScrollView参照 */
    @BindView(R.id.calorieListScrollView)
    ScrollView mScrollView;
    /** 折り畳みアイコン */
    @BindView(R.id.calorieFormulaToggleButton)
    View mToggleButton;
    /** 計算式参照 */
    @BindView(R.id.calorieFormulaImage)
    View mFormulaImageView;
    /** カロリーリスト */
    @BindView(R.id.appTopCalorieListView)
    ListView mCalorieListView;

    /**
     * valueに従ってViewを配置する
     * formulaVisibleがtrueの時だけ呼ばれる
     * @param value
     *              アニメーションの進行度 0f:開始 1f:終了
     */
    private void updateExpandedLayout( final float value ) {
        // 画像Viewの高さを取得
        final float imageViewHeight = mFormulaImageView.getHeight();

        // 進行度に応じて上方向へずらす
        final float margin = imageViewHeight * value;
        // Example: with a 200px image at value 0.5, both views move up 100px. At value 1 the image
        // is moved up by its full height and the list moves up with it.
        final float y = -margin;
        mFormulaImageView.setTranslationY( y );
        mCalorieListView.setTranslationY( y );

        // アニメーションに従ってトグルボタンを回転させる
        final float rotation = interpolate( ROTATION_MIN, ROTATION_MAX, value );
        // interpolate(-90, 90, 0.5) gives 0 degrees at mid-animation and 90 at the end.
        mToggleButton.setRotation( rotation );
    }

    /**
     * 折り畳み時アニメーションを更新
     * @param animation
     *              計算式アニメーション
     */
    private void onFormulaAnimationUpdate( final ValueAnimator animation ) {
        // For an ofFloat animator getAnimatedValue returns a boxed Float, unboxed here; it runs
        // from 0 to 1 over the 500 ms duration.
        final float animatedValue = (float)animation.getAnimatedValue();

        // formulaVisible still holds the state from before the toggle, so true means the image is
        // being hidden and false means it is being revealed.
        if ( formulaVisible ) {
            // 展開・引き戻しアニメーション
            updateExpandedLayout( animatedValue );
        } else {
            // 引き上げ・折り畳みアニメーション
            updateCollapsedLayout( animatedValue );
        }
    }

    /**
     * 引き上げ・折り畳みアニメーション時のアニメーションをセットする
     * formulaVisibleがfalseの時だけ呼ばれる
     *
     * @param value
     *      アニメーションの進行度 0f:開始 1f:終了
     */
    private void updateCollapsedLayout( final float value ) {
        // 画像Viewの高さを取得
        final float imageViewHeight = mFormulaImageView.getHeight();
        // Reverse of the expanded case: at value 0 the views start a full image height up (-200px
        // for a 200px image) and reach 0 at value 1, so the image slides down into place.
        final float margin = imageViewHeight * ( 1.f - value );
        final float y = -margin;
        mFormulaImageView.setTranslationY( y );
        mCalorieListView.setTranslationY( y );

        // アニメーションに従ってトグルボタンを回転させる
        final float rotation = interpolate( ROTATION_MAX, ROTATION_MIN, value );
        // interpolate(90, -90, 0.25) gives 45 degrees.
        mToggleButton.setRotation( rotation );
    }

    /**
     * formulaVisibleとViewの表示非表示を適合させる
     */
    private void updateFormulaVisibility() {
        // Called after each state flip and once while the dialog is built, so restored state is
        // applied before the first draw.
        if ( formulaVisible ) {
            mFormulaImageView.setVisibility( View.VISIBLE );
        } else {
            mFormulaImageView.setVisibility( View.GONE );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated( final Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );

        // 外側タップで閉じない
        final Dialog dialog = getDialog();
        // This blocks only outside touches from cancelling; it does not affect the back key.
        dialog.setCanceledOnTouchOutside( false );

        // 背景透過
        final Window window = dialog.getWindow();
        // getWindow can return null, in which case the background and size are left unchanged.
        if ( window != null ) {
            window.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );

            // 大きさをactivityレイアウトに合わせる
            if ( dialogWidth == 0 || dialogHeight == 0 ) {
                // ダイアログ復帰時以外の初回呼び出し
                final View superView = getActivity().findViewById( R.id.prmTopContentTop );
                // A zero in either dimension means no size was restored, so both are read from the
                // host view, which must exist in the activity. Once set, they are saved and
                // restored, so a recreated dialog keeps the size measured at first show instead of
                // measuring again.
                dialogWidth = superView.getWidth();
                dialogHeight = superView.getHeight();
            }
            // The size reaches the window only through the setAttributes call that follows.
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dialogWidth;
            lp.height = dialogHeight;
            window.setAttributes( lp );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        Bundle bundle;

        // Saved state takes precedence over the arguments, so after recreation the current scroll,
        // size and formula state are used instead of the initial values.
        if ( savedInstanceState == null ) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }

        if ( bundle != null ) {
            // Bundleから復元
            final Parcelable[] calorieList = bundle.getParcelableArray( KEY_CALORIE_LIST );
            // getParcelableArray may return an array whose runtime type is Parcelable[], for
            // example after the Bundle has been unparceled. Casting the whole array would then
            // throw ClassCastException, so the array is rebuilt element by element.
            if ( calorieList != null ) {
                final int length = calorieList.length;
                calorieItems = new ContractorCalorieDataModel[length];
                for ( int i = 0; i < length; ++i ) {
                    calorieItems[i] = (ContractorCalorieDataModel)calorieList[i];
                }
            }
            // Missing keys read as 0 or false; a width or height of 0 makes onActivityCreated
            // measure the host view.
            dialogWidth = bundle.getInt( KEY_DIALOG_WIDTH, 0 );
            dialogHeight = bundle.getInt( KEY_DIALOG_HEIGHT, 0 );
            formulaVisible = bundle.getBoolean( KEY_FORMULA_VISIBLE, false );
            scrollPosition = bundle.getInt( KEY_SCROLL_POSITION, 0 );
        }

        // An empty array passes this check and shows an empty list; only a missing list throws.
        if ( calorieItems == null ) {
            throw new IllegalStateException( "No calorie list data" );
        }

        // formula view animator
        formulaAnimator.setDuration( 500 );
        // The animator is a final field and onCreate runs once per fragment instance, so these
        // listeners are registered once per instance.
        formulaAnimator.addUpdateListener( animation -> onFormulaAnimationUpdate( animation ) );
        // At the end the state flips and the list's offset is cleared. The image keeps the offset
        // from the last frame: 0 after revealing, -height after hiding, when toggleFormulaState
        // also makes it GONE.
        formulaAnimator.addListener( new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd( final Animator animation ) {
                // アニメーションとformulaVisibleを合わせる
                toggleFormulaState();

                // ListViewの位置を0に戻す
                mCalorieListView.setTranslationY( 0f );
            }

            @Override
            public void onAnimationStart( final Animator animation ) {
                // The image is made visible before the first frame so it can be seen while sliding
                // in; when hiding, it is already visible.
                mFormulaImageView.setVisibility( View.VISIBLE );
            }
        } );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog( final Bundle savedInstanceState ) {
        final Activity activity = getActivity();

        // A plain Dialog with no title bar holds the layout. Binding against the dialog fills the
        // @BindView fields, which the animation and lifecycle methods below depend on.
        final Dialog dialog = new Dialog( activity );
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.apptop_fragment_dialog_calorie_list );
        ButterKnife.bind( this, dialog );

        // カロリーリストをセットする
        final CalorieListAdapter adapter = new CalorieListAdapter( activity, calorieItems );
        // The adapter reads calorieItems, which onCreate has guaranteed is non-null.
        final ListView listView = ButterKnife.findById( dialog, R.id.appTopCalorieListView );
        listView.setAdapter( adapter );

        // The scroll position is restored just before the first draw, because ScrollView clamps
        // scrollTo to its child's laid-out size. The listener removes itself so it runs only once,
        // and returning true lets that frame draw.
        mScrollView.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // スクロール位置を復元する
                mScrollView.scrollTo( 0, scrollPosition );

                // listenerの登録を解除します
                ViewTreeObserver observer = mScrollView.getViewTreeObserver();
                observer.removeOnPreDrawListener( this );

                return true;
            }
        } );

        updateFormulaVisibility();

        return dialog;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        // The offset is captured on every pause and reapplied in onResume, so it also survives
        // leaving and returning without recreation.
        super.onPause();

        // スクロール位置を保持
        scrollPosition = mScrollView.getScrollY();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        // スクロール位置を復元
        mScrollView.scrollTo( 0, scrollPosition );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState( final Bundle outState ) {
        super.onSaveInstanceState( outState );

        // scrollPosition here is the value captured in the last onPause, or the one restored in
        // onCreate if no pause has happened since.
        outState.putParcelableArray( KEY_CALORIE_LIST, calorieItems );

        // 現在の大きさを保存しておく
        outState.putInt( KEY_DIALOG_WIDTH, dialogWidth );
        outState.putInt( KEY_DIALOG_HEIGHT, dialogHeight );
        outState.putBoolean( KEY_FORMULA_VISIBLE, formulaVisible );
        // スクロール位置を保持
        outState.putInt( KEY_SCROLL_POSITION, scrollPosition );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start and registers this fragment with SessionTimeoutManager's touch
        // monitoring.
        SessionTimeoutManager.attachTouchMonitorToFragment( this );
    }

    // for accessor
    static int getScrollPosition( final CalorieListDialog dialog ) {
        // Returns the last captured offset, not the live scrollY.
        return dialog.scrollPosition;
    }

    // for accessor
    static void toggleFormulaFromOutside( final CalorieListDialog dialog ) {
        // Flips the state without running the animation, so visibility changes at once while
        // translation and toggle rotation keep their previous values.
        dialog.toggleFormulaState();
    }

    /**
     * 計算式状態遷移
     */
    private void toggleFormulaState() {
        // 状態遷移
        formulaVisible = !formulaVisible;

        updateFormulaVisibility();
    }

    /**
     * 線形補間
     */
    private static float interpolate( final float start0, final float start1, final float d ) {
        // Linear interpolation: d=0 gives start0 and d=1 gives start1; for example, (90, -90, 0.5)
        // gives 0.
        return start0 + ( start1 - start0 ) * d;
    }

    // ------------------------------------------------------------

    /**
     * 閉じるボタンのイベントハンドラ
     */
    @OnClick(R.id.calorieListClose)
    void onCloseClicked() {
        // ダイアログを閉じる
        dismiss();
    }

    // トグル制御
    @OnClick(R.id.calorieFormulaToggleButton)
    void toggleFormula() {
        // Each click starts one 500 ms run in the direction given by formulaVisible; the state
        // flips when the run ends.
        formulaAnimator.start();
    }
}
