/*
 * Shows a lottery coupon win. The coupon card and expiry notice stay hidden until a coupon arrives
 * through onItemSelected. The coupon id and plan come from saved state or else the intent, and are
 * saved again on each state save. When a coupon arrives, it is bound to the card, the expiry
 * notice is updated, and its image is requested from the presenter, which later delivers it
 * through setImage. Closing goes to the coupon list, and using the coupon opens the coupon-use
 * screen; both finish this activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;
import jp.co.neofirst.kenkoappli.R;

import app.sync.ThumbnailView;
import app.sync.HealthDataPresenter;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.common.security.DateUtils;

import app.model.Coupon;

/******************************************
  ｢抽選結果」画面
 ******************************************/
public final class LotteryResultWinDetailActivity extends BaseHomeActivity
        implements ThumbnailView, LotteryCouponCard.OnUseButtonClickListener {

	@BindView(R.id.lotteryHeader)
	ImageView         lotteryHeader;
	@BindView(R.id.expirationNotice)
	View              expirationNoticeView;
	@BindView(R.id.couponInfo)
	LotteryCouponCard couponInfoView;
	@BindView(R.id.lotteryConfirmResultUseLater)
	TextView          lotteryConfirmResultUseLater;

	/**
	 * -1 is kept when neither saved state nor the intent supplies an id, matching the default
	 * passed to getLong.
	 */
	private long couponId = -1L;
	private ServicePlan       appMode;
	private HealthDataPresenter presenter;

	/**
	 * Writes the same keys that restoreState and onSaveInstanceState read.
	 */
	static Intent createIntent(Context context, ServicePlan mode, long couponId) {

		Intent intent = new Intent(context, LotteryResultWinDetailActivity.class);
		intent.putExtra(APP_MODE_KEY, mode);
		intent.putExtra(COUPON_ID_KEY, couponId);

		return intent;
	}

	/**
	 * Keys carry the class name as a prefix, so they do not clash with other extras in the same
	 * bundle.
	 */
	private static final String COUPON_ID_KEY = LotteryResultWinDetailActivity.class.getName() + ".INTENT_MY_COUPON_ID";
	private static final String APP_MODE_KEY  = LotteryResultWinDetailActivity.class.getName() + ".INTENT_APP_MODE_CODE";

	@Override
    protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.lottery_activity_lottery_result_win_detail);

		ButterKnife.bind(this);
		// Stateの復旧
		restoreState(savedInstanceState);

		presenter = new HealthDataPresenter(this, this);

		couponInfoView.setOnUseButtonClickListener(this);

		// PREMIUM gets the premium header and text; every other plan, including a null appMode,
		// takes the default pair.
		if (appMode == ServicePlan.PREMIUM) {

			lotteryHeader.setImageResource(R.drawable.title_coupon_premium);
			lotteryConfirmResultUseLater.setText(R.string.lottery_confirm_result_use_later_premium);
		} else {

			lotteryHeader.setImageResource(R.drawable.title_coupon);
			lotteryConfirmResultUseLater.setText(R.string.lottery_confirm_result_use_later);
		}

		// Both stay hidden until a coupon is shown.
		expirationNoticeView.setVisibility(View.GONE);
		couponInfoView.setVisibility(View.GONE);
	}

	@Override
    protected void onResume() {

		super.onResume();
		// Runs on every resume, passing the restored coupon id to the presenter.
		presenter.cancelRequest(couponId);

	}

	@Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

		super.onSaveInstanceState(savedInstanceState);

		// Saves the two values restoreState reads, so a recreated activity keeps its coupon id and
		// plan.
		savedInstanceState.putLong(COUPON_ID_KEY, couponId);
		savedInstanceState.putSerializable(APP_MODE_KEY, appMode);
	}

	@OnClick(R.id.lotteryDetailClose)
	void onCloseButtonClick() {

		// Starts the list, finishes this screen, then applies the fade-out transition.
		startActivity(LotteryCouponListActivity.createIntent(this, appMode));
		finish();
		applyTransition(TransitionType.FADE_OUT);
	}

	private void updateExpirationNotice(Coupon coupon) {

		int daysToExipiration = DateUtils.daysBetween(DateUtils.getToday(), coupon.getExpirationDate());
		// Notice shows for 0 to 7 days left: 7 shows it, 8 hides it, and -1 (already expired)
		// hides it.
		boolean showNotice = (7 >= daysToExipiration) && (daysToExipiration >= 0);
		expirationNoticeView.setVisibility(showNotice ? View.VISIBLE : View.GONE);
	}

	@Override
    public void onItemSelected(Coupon coupon) {

		// Binds the coupon first, then requests its image with the URL as both request key and
		// address; the bitmap arrives in setImage.
		showCoupon(coupon, DateUtils.getToday().getTime());
		String url = coupon.getImageUrl();
		presenter.deliverRequest(url, url);

	}

	@Override
    public void setImage(Object url, Bitmap thumbnail) {

		couponInfoView.setCouponCardImage(thumbnail);
	}

	@Override
    public void onCouponUse(long couponId) {

		// The caller's class name is passed to the coupon-use screen.
		String callerName = LotteryResultWinDetailActivity.class.getName();
		startActivity(CouponUseActivity.newIntent(this, appMode, couponId, callerName));
		finish();
		applyTransition(TransitionType.FADE_IN);
	}

	@Override
    public void onPetitGiftUse(long couponId) {

	}

	private void restoreState(Bundle savedInstanceState) {

		// Falls back to the intent extras when there is no saved state.
		if (savedInstanceState == null) {
			savedInstanceState = getIntent().getExtras();
		}

		if(savedInstanceState != null) {
			couponId = savedInstanceState.getLong(COUPON_ID_KEY, -1L);
			appMode = (ServicePlan)savedInstanceState.getSerializable(APP_MODE_KEY);
		}
	}

	private void showCoupon(Coupon coupon, Date today) {

		// Computes the remaining days from the given date; updateExpirationNotice recomputes them
		// from a fresh getToday call.
		int daysToExpiration = DateUtils.daysBetween(today, coupon.getExpirationDate());
		couponInfoView.bindCoupon(coupon, true, daysToExpiration, today);
		couponInfoView.setVisibility(View.VISIBLE);
		updateExpirationNotice(coupon);
	}
}
