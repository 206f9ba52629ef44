/*
 * Base for coupon-related activities that restores the app mode, caller type and shared lottery
 * data, and routes the user to the next screen. On creation these three values come from saved
 * state, or from the launch extras the first time, and they are saved again on rotation.
 * openCouponList stores a campaign and a transition, then shows the COUPON_LIST popup. When that
 * popup is dispatched, dispatchWarning opens the coupon list for the stored campaign and finishes
 * this screen.
 */
package coupon.ui;

import android.content.Intent;
import android.os.Bundle;

import app.common.model.ScreenFeature;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.mode.LotterySharedData;
import app.common.mode.LotteryType;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;

public abstract class CouponBaseActivity extends BaseHomeActivity {

	/**
	 * Restored in onCreate and saved in onSaveInstanceState under the keys "AppMode", "Caller" and
	 * "SharedData". Subclasses read them directly.
	 */
	protected ServicePlan appMode;
	protected LotteryType caller;
	protected LotterySharedData sharedData;

	/**
	 * Set only by openCouponList and not saved in the instance state, so after recreation it is
	 * null and campaignId is 0 until openCouponList runs again.
	 */
	private TransitionType transition;
	private long campaignId;

	/**
	 * Stores the target campaign and transition before showing the popup, because dispatchWarning
	 * reads them when COUPON_LIST is chosen.
	 */
	protected final void openCouponList(long campaignId, TransitionType transition) {
		this.campaignId = campaignId;
		this.transition = transition;
		showPopup(ScreenFeature.COUPON_LIST);
	}

	protected final void openNextScreen() {

		// クーポンなしのときは従来画面
		// それ以外はクーポン一覧画面
		Intent nextIntent = null;
		// sharedData must already be restored here, because isLottoWon is called on it. A lottery
		// win or a null caller leaves nextIntent null. For example, PREMIUM with no win returns to
		// PremiumHomeActivity, while any win goes to the lottery coupon list.
		if (!sharedData.isLottoWon()) {
			if (caller != null) {
				switch (caller) {
				case STANDARD:
					nextIntent = HomeActivity.createLaunchIntent(this);
					break;
				case PREMIUM:
					nextIntent = PremiumHomeActivity.createIntent(this);
					break;
				case ORGANIZATION:
					nextIntent = OrganizationTopActivity.newIntent(this);
				}
			}
		}
		if (nextIntent == null) {
			nextIntent = LotteryCouponListActivity.createIntent(this, appMode);
		}

		startActivity(nextIntent);
		// Finishing removes this screen from the back stack, so Back does not return to it.
		finish();
	}

	@Override
	public final void dispatchWarning(final ScreenFeature feature) {

		// Open dialogs are dismissed before any feature is handled, including the features passed
		// on to the superclass.
		dismissDialogs();

		switch (feature) {
		case COUPON_LIST:
			startActivity(CouponListActivity.newIntent(this, appMode, campaignId));
			finish();
			applyTransition(transition);
			break;
		default:
			super.dispatchWarning(feature);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Saved state takes precedence. On the first launch it is null, so the intent extras
		// supply the same keys.
		Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (state != null) {
			appMode = (ServicePlan) state.getSerializable("AppMode");
			caller = (LotteryType) state.getSerializable("Caller");
			sharedData = (LotterySharedData) state.getSerializable("SharedData");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("AppMode", appMode);
		outState.putSerializable("SharedData", sharedData);
		outState.putSerializable("Caller", caller);
	}
}
