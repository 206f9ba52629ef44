/*
 * Web registration step for phone numbers. On create it asks the presenter to confirm and shows
 * progress; onConfirmResult then builds the registration URL from the returned SsoInfoModel and
 * loads it. On completion, an empty presenter sends the user to the premium guide at INITIAL_COMP,
 * and otherwise the user goes home.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.model.CompletionStep;
import app.common.model.TransitionType;

import app.common.security.Logger;

import app.model.SsoInfoModel;

public final class PhoneNumberRegistrationActivity extends BaseContractorWebRegisterWebActivity {
	private static final String TAG = PhoneNumberRegistrationActivity.class.getSimpleName();

	public static Intent createIntent(Context context) {
		return new Intent(context, PhoneNumberRegistrationActivity.class);
	}

	@Override
	protected void onRegisterComplete() {
		// Only the home branch finishes this screen; the premium-guide branch leaves it in place.
		if (presenter.isEmpty()) {
			goPremiumFuncGuide(CompletionStep.INITIAL_COMP);
			applyTransition(TransitionType.MODAL_DOWN);
		} else {
			goHomeByMode();
			finish();
		}
		applyTransition(TransitionType.MODAL_DOWN);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.confirm();
		showBlockingProgress();
	}

	@Override
	public void onConfirmResult(SsoInfoModel model) {
		String url = buildUrlFor(model);
		Logger.info(TAG, "url=" + url);
		loadRegisterUrl(url);
	}
}
