/*
 * Bar view that inflates its own layout and binds four buttons. The hamburger opens the host
 * activity's drawer, and the coupon, notification and organization buttons hand off to the
 * PremiumNavigator singleton. Callers can reveal the organization button and pass an unread
 * notification count through to the notification icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.ResourceUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

/**
 * <h1>Premium用のドロワーナビゲーションを包含したバー</h1>
 */
public final class PrmNavigationBar extends FrameLayout {
    @BindView(R.id.prmTopHamberger)
    View mPrmNameView;
    @BindView(R.id.prmTopOrganizationIcon)
    View mOrganizationButton;
    @BindView(R.id.prmTopCouponIcon)
    View mCouponButton;
    @BindView(R.id.prmTopNotificationIcon)
    PrmNotificationIcon mNotificationButton;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param attrs XMLパラメータ
     */
    public PrmNavigationBar( Context context, AttributeSet attrs ) {
        super( context, attrs );

        final View view = inflate( context, R.layout.premium_view_navi_bar, this );
        // Binding fills the four fields and attaches the click handlers below; without it the
        // fields stay null.
        ButterKnife.bind( this, view );
    }

    /**
     * The activity returned by ResourceUtils.getActivity is cast straight to PremiumHomeActivity,
     * so any other host activity throws ClassCastException.
     */
    @OnClick(R.id.prmTopHamberger)
    void onDrawerOpenClicked() {
        ( (PremiumHomeActivity) ResourceUtils.getActivity( this ) ).openDrawer();
    }

    /**
     * 団体ボタンを表示する
     */
    public void showOrganizationButton() {
        // This only makes the button visible; nothing in this class hides it again.
        mOrganizationButton.setVisibility( VISIBLE );
    }

    @OnClick(R.id.prmTopCouponIcon)
    void onCouponClicked() {
        PremiumNavigator.INSTANCE.showCoupons();
    }

    @OnClick(R.id.prmTopNotificationIcon)
    void onNotificationClicked() {
        PremiumNavigator.INSTANCE.openNotification( false );
    }

    @OnClick(R.id.prmTopOrganizationIcon)
    void onOrganizationClicked() {
        PremiumNavigator.INSTANCE.openOrganization();
    }

    /**
     * Passes the count unchanged to PrmNotificationIcon.setUnreadCount.
     */
    public void setUnreadNotificationNum( final int unreadNum ) {
        mNotificationButton.setUnreadCount( unreadNum );
    }
}
