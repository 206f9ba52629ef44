/*
 * Closes the coupon tutorial with a rightward slide, both when the last page finishes and when
 * backing out of the first page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import app.common.model.TransitionType;

public class CouponTutorialActivity extends BaseCouponTutorialActivity {

  @Override
  protected void onTutorialFinished() {
    finish();
    applyTransition(TransitionType.PUSH_RIGHT);
  }

  @Override
  protected void onFirstPageBack() {
    finish();
    applyTransition(TransitionType.PUSH_RIGHT);
  }
}
