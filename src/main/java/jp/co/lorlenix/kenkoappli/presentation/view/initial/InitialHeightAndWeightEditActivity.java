/*
 * First-time height-and-weight entry built on the shared edit base. It shows the left nav button,
 * hides the separate initial-weight input, and copies the current weight into heightWeightData as
 * the start weight. Saving shows blocking progress and passes the data to the presenter;
 * cancelling goes home through goHomeByRegistration.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class InitialHeightAndWeightEditActivity extends BaseHeightAndWeightEditActivity {
	public static Intent createIntent(Context context) {
		return new Intent(context, InitialHeightAndWeightEditActivity.class);
	}

	@Override
	protected void onInputsCollected() {
		// Because initialWeightInput is hidden on this screen, the start weight comes from the
		// ordinary weight input.
		float startWeight = weightInput.getCurrentValue();
		heightWeightData.setStartWeight(startWeight);
	}

	@Override
	protected void onSaveRequested() {
		showBlockingProgress();
		presenter.addItem(heightWeightData);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navBarLeft.setVisibility(View.VISIBLE);
		initialWeightInput.setVisibility(View.GONE);
	}

	@Override
	protected void onCancelRequested() {
		goHomeByRegistration();
	}

	@Override
	protected boolean shouldSkipSplash() {
		return true;
	}
}
