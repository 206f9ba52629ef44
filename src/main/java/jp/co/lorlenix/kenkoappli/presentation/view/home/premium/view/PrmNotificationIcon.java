package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

/**
 * <h1>お知らせアイコン</h1>
 */
public final class PrmNotificationIcon extends FrameLayout {
    private static final String TAG = PrmNotificationIcon.class.getSimpleName();

    /** 未読数の表示 */
    @BindView(R.id.unreadCount)
    TextView mUnreadCountView;

    public PrmNotificationIcon( Context context, AttributeSet attrs ) {
        super( context, attrs );

        final View view = inflate( context, R.layout.premium_view_notification_icon, this );
        ButterKnife.bind( this, view );
        // This listener is replaced when PrmNavigationBar binds the icon. It stays in effect only
        // where the icon is used outside that bar.
        setOnClickListener( view1 -> onIconClicked( view1 ) );

        // フレームからはみ出ても描画
        setClipChildren( false );
    }

    /**
     * Viewサイズに従って未読数のフォントサイズを指定する
     *
     * @param text
     *              表示する文字列
     */
    private void fitTextSize( final String text ) {
        final TextPaint paint = mUnreadCountView.getPaint();
        final float textWidth = paint.measureText( text );
        // Before layout the width and height are 0, which gives a size of 0. The text would then
        // be invisible until it is set again.
        final int viewWidth = mUnreadCountView.getWidth();
        final int viewHeight = mUnreadCountView.getHeight();
        // フォントを縦横それぞれ目いっぱい使う
        // 横
        final float widthScale = viewWidth / textWidth;
        // パディング
        final float widthPadding = 0.9f;
        final float fontWidth = paint.getTextSize() * widthScale * widthPadding;
        // 縦
        final float heightScale = 0.7f;
        final float fontHeight = viewHeight * heightScale;
        // 小さい方にあわせる
        final float fontSize = Math.min( fontWidth, fontHeight );

        mUnreadCountView.setTextSize( TypedValue.COMPLEX_UNIT_PX, fontSize );
    }

    /**
     * 未読数セット
     *
     * @param unreadCount
     *              未読数
     */
    void setUnreadCount( final int unreadCount ) {
        // Zero hides the badge but keeps its space. Negative counts are still shown.
        if ( unreadCount == 0 ) {
            mUnreadCountView.setVisibility( INVISIBLE );
        } else {
            mUnreadCountView.setVisibility( VISIBLE );
            final String text = Integer.toString( unreadCount );
            fitTextSize( text );
            mUnreadCountView.setText( text );
        }
    }

    private static void onIconClicked( final View view ) {
        PremiumNavigator.INSTANCE.openNotification( false );
    }
}
