/*
 * Closes the standard-plan home coupon tutorial with a downward modal transition, both when the
 * tutorial finishes and when the user backs out of its first page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.BaseCouponTutorialActivity;

/**
 * ホーム標準プラン チュートリアル画面
 */
public class HomeCouponTutorialActivity extends BaseCouponTutorialActivity {

    @Override
    protected void onTutorialFinished() {
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onFirstPageBack() {
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

}
