/*
 * A themed home fragment. Its factory stores three flags under the keys the base onCreate reads.
 * applyTheme swaps the button and overlay images and hides the separator, and children are always
 * unclipped. The background image follows the current month on every resume and on
 * refreshBackground.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

public final class HomeFragmentDisney extends HomeFragment {

    private static final String TAG = HomeFragmentDisney.class.getSimpleName();

    @BindView(R.id.homeButtonSeparatorLine)
    View mSeparatorLine;

    /**
     * フラグメントのファクトリ
     *
     * @param onExtraCard 拡大カード選択
     * @param showLastWeek 週表示
     * @param premiumUser プレミアムユーザー
     * @return フラグメント
     */
    public static Fragment newInstance(boolean onExtraCard, boolean showLastWeek, boolean premiumUser) {
        // These keys must match the ones HomeFragment.onCreate reads.
        final Bundle args = new Bundle();
        args.putBoolean("OnExtraCard", onExtraCard);
        args.putBoolean("ShowLastWeek", showLastWeek);
        args.putBoolean("PremiumUser", premiumUser);
        HomeFragmentDisney frag = new HomeFragmentDisney();
        frag.setArguments(args);
        return frag;
    }

    /**
     * 必須構築メソッド
     */
    public HomeFragmentDisney() {
        // Do nothing
    }

    @Override
    protected void applyTheme() {
        mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_disney);
        // Premium users get a different image on the same button that onPremiumButtonClicked
        // handles.
        if (premiumUser) {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_dis_renewal_premium_button_disney);
        } else {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_disney);
        }
        mDimOverlayView.setBackgroundResource(R.drawable.std_dis_background_past);
        mSeparatorLine.setVisibility(View.GONE);
    }

    /**
     * サブクラス独自の構築処理(必須)
     *
     * @return 子ビューのクリップを解除する場合 true
     */
    @Override
    protected boolean shouldUnclipChildren() {
        // Always true, so the root view stops clipping and the adapter and bottom container get
        // the skin mode.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume, which has already scheduled the page move.
        updateBackground();
    }

    @Override
    public void refreshBackground() {
        updateBackground();
    }

    private void updateBackground() {
        Calendar calendar = DateUtils.getCalendar();
        if (calendar == null) {
            // When no calendar is available, one fixed background is used.
            mBackgroundView.setImageResource(R.drawable.std_dis_background_03_04);
        } else {
            // Calendar.MONTH is zero-based, so January reads BACKGROUNDS[0] and December
            // BACKGROUNDS[11]; the table needs twelve entries.
            int month = calendar.get(Calendar.MONTH);
            int resourceId = BACKGROUNDS[month];
            mBackgroundView.setImageResource(resourceId);
        }
    }
}
