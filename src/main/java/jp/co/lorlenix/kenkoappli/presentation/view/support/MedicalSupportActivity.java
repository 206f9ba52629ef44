/*
 * Screen of medical support options: buttons listed in a static table from view IDs to phone
 * numbers open the dialer with their number, and two links scroll to their banners. onCreate picks
 * one of two layouts, binds the views, then sets itself as click listener on every table entry
 * whose view exists in that layout. Closing finishes with a push-right transition, and each resume
 * records a screen tracking event.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;

public final class MedicalSupportActivity extends BaseHomeActivity implements View.OnClickListener {

	/**
	 * クラスタグ
	 */
	private static final String CLASS_TAG = MedicalSupportActivity.class.getSimpleName();

	/**
	 * ボタンIDとサポート電話番号の対応
	 */
	@SuppressLint("UseSparseArrays")
	private static final Map<Integer, String> supportPhoneNumbers = new HashMap<Integer, String>();

	static{
		// The keys are view IDs, read back in onCreate and onClick. The last two entries share one
		// number, and an ID missing from the current layout is never wired.
		supportPhoneNumbers.put(R.id.callForHealthSupport, "0120-000-001");
		supportPhoneNumbers.put(R.id.callForMentalSupport, "0120-000-002");
//		健康医療相談の電話番号
		supportPhoneNumbers.put(R.id.neoFirstMedicalCallButton, "0120-000-003");
//		セカンドオピニオンの電話番号
		supportPhoneNumbers.put(R.id.neoFirstSecondOpinionButton, "0120-000-004");
//		サードオピニオンの電話番号
		supportPhoneNumbers.put(R.id.neoFirstThirdOpinionButton, "0120-000-004");
	}

	/**
	 * スクロールビュー
	 */
	@BindView(R.id.medicalSupportScrollView)
	ScrollView mScrollView;

	/**
	 * 健康サポートバナー
	 */
	@BindView(R.id.healthSupportBanner)
	View mHealthSupportBanner;

	/**
	 * メンタルサポートバナー
	 */
	@BindView(R.id.mentalSupportBanner)
	View mMentalSupportBanner;

	/**
	 * 引数で指定されたビューまでスクロールする
	 * @param view
	 */
	private void scrollToView(View view) {
		// getTop is measured from the banner's parent, and the value is used directly as the
		// scroll view's vertical offset.
		final int top = view.getTop();
		mScrollView.scrollTo(0, top);
	}

	@OnClick(R.id.medicalSupportCloseButton)
	void onBackClicked() {
		finish();
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
    protected boolean canGoBack() {
        return true;
    }

	@Override
	public void onClick(View v) {

		final int id = v.getId();
		// Any view without an entry that still has this listener yields null here and is ignored.
		final String phoneNumber = supportPhoneNumbers.get(id);
		if (null == phoneNumber) {
			return;
		}
		final Uri uri = Uri.parse("tel:" + phoneNumber);
		// ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
		final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Whichever layout is chosen, views not present in it are skipped in the loop below and
		// treated as optional by the binder.
		if (NetworkUtil.useAlternateLayout()) {
			setContentView(R.layout.support_activity_medical_support_nfl);
		} else {
			setContentView(R.layout.support_activity_medical_support_dl);
		}
		ButterKnife.bind(this);

		for (Integer id: supportPhoneNumbers.keySet()) {
			final View v = findViewById(id);
			if (null != v) {
				v.setOnClickListener(this);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		presenterExtra.trackScreen(ScreenNavigation.MEDICAL_SUPPORT);
	}

	@OnClick(R.id.linkForHealthSupport) @Optional
	void onHealthSupportClicked() {
		scrollToView(mHealthSupportBanner);

	}

	@OnClick(R.id.linkForMentalSupport) @Optional
	void onMentalSupportClicked() {
		scrollToView(mMentalSupportBanner);
	}

}
