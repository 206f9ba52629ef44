/*
 * Web step of contractor registration that is driven by an auth code. On create it restores
 * passParams, cancels the presenter and shows progress. When onMessage delivers an auth code, it
 * builds a URL from the code and passParams and loads it. When registration completes, the
 * presenter's schedule step decides between going home and opening the premium guide.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.model.CompletionStep;
import app.common.model.TransitionType;

import app.common.security.Logger;

public final class ContractorWebAuthCodeInputActivity extends BaseContractorWebRegisterWebActivity {
	private static final String TAG = ContractorWebAuthCodeInputActivity.class.getSimpleName();
	/**
	 * Parameter string taken from the launch intent and saved across recreation under
	 * key_pass_params.
	 */
	private String passParams;

	public static Intent createIntent(Context context, String passParams) {
		Intent intent = new Intent(context, ContractorWebAuthCodeInputActivity.class);
		intent.putExtra("key_pass_params", passParams);
		return intent;
	}

	@Override
	public void onMessage(String authCode) {
		String url = buildUrl(authCode, passParams);
		Logger.info(TAG, "url=" + url);
		loadRegisterUrl(url);
	}

	@Override
	protected void onRegisterComplete() {
		CompletionStep step = presenter.getSchedule();
		// No step, or INITIAL_TUTORIAL_COMP, goes home and finishes this screen. Any other step
		// opens the premium guide at that step without finishing here. The modal-down transition
		// below applies in both cases.
		if (step == null || step == CompletionStep.INITIAL_TUTORIAL_COMP) {
			goHomeByMode();
			finish();
		} else {
			goPremiumFuncGuide(step);
		}
		applyTransition(TransitionType.MODAL_DOWN);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state takes priority over the intent extras, so a recreated screen keeps its
		// value. If neither bundle has the key, passParams stays null.
		Bundle bundle = savedInstanceState;
		if (bundle == null) {
			bundle = getIntent().getExtras();
		}
		if (bundle != null) {
			passParams = bundle.getString("key_pass_params");
		}
		presenter.cancel();
		showBlockingProgress();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("key_pass_params", passParams);
	}
}
