/*
 * Offline variant of the home fragment. newInstance fixes three base options to false and records
 * only the theme flag, which each override reads back from the arguments on every call. applyTheme
 * picks button and overlay images for either theme. The normal theme also sets a fixed root
 * background, while the alternate theme calls refreshBackground, which chooses a month-dependent
 * background image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.os.Bundle;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

/**
 * 通信できない時のホーム画面用フラグメント。
 * 保存済みのスタンプカードだけを表示し、テーマは通常版またはDisney版に合わせる。
 */
public final class HomeFragmentNoNetwork extends HomeFragment {

    /**
     * フラグメントのファクトリ
     *
     * @param disneyMode Disney版のテーマで表示する場合 true
     * @return フラグメント
     */
    public static HomeFragmentNoNetwork newInstance(boolean disneyMode) {
        // The keys other than "DisneyMode" are the ones HomeFragment.onCreate reads.
        final Bundle args = new Bundle();
        // Only the theme flag varies between instances; the other three options are always false
        // on this screen.
        args.putBoolean("OnExtraCard", false);
        args.putBoolean("ShowLastWeek", false);
        args.putBoolean("PremiumUser", false);
        args.putBoolean("DisneyMode", disneyMode);
        final HomeFragmentNoNetwork fragment = new HomeFragmentNoNetwork();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Disney版のテーマで表示するかどうか
     */
    private boolean isDisneyMode() {
        final Bundle args = getArguments();
        // If there are no arguments, the normal theme is used instead of throwing.
        return args != null && args.getBoolean("DisneyMode", false);
    }

    /**
     * Disney版では子ビューのクリップを解除する
     */
    @Override
    protected boolean shouldUnclipChildren() {
        return isDisneyMode();
    }

    @Override
    protected void applyTheme() {
        if (isDisneyMode()) {
            mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_disney);
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_disney);
            mDimOverlayView.setBackgroundResource(R.drawable.std_dis_background_past);
            // Only this branch loads a per-month background; the normal branch sets a fixed root
            // background instead.
            refreshBackground();
        } else {
            mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_normal);
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_normal);
            mFragmentRootView.setBackgroundResource(R.drawable.bg_home);
            mDimOverlayView.setBackgroundResource(R.drawable.bg_archive);
        }
    }

    /**
     * Disney版のみ、月に応じた背景を表示する
     */
    @Override
    public void refreshBackground() {
        if (!isDisneyMode()) {
            return;
        }
        final Calendar calendar = DateUtils.getCalendar();
        // When the date utility returns no calendar, one fixed background is used as the fallback.
        if (calendar == null) {
            mBackgroundView.setImageResource(R.drawable.std_dis_background_03_04);
        } else {
            // Calendar.MONTH is zero-based, so the array is indexed 0 for January through 11 for
            // December; a date in March, for example, selects index 2.
            mBackgroundView.setImageResource(BACKGROUNDS[calendar.get(Calendar.MONTH)]);
        }
    }
}
