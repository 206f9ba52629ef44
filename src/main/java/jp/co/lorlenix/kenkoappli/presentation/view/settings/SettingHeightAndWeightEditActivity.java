package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.BaseHeightAndWeightEditActivity;

/**
 * The settings version of the height and weight editor; back is allowed, and cancel just closes
 * the screen.
 */
public final class SettingHeightAndWeightEditActivity extends BaseHeightAndWeightEditActivity{

    @Override
    protected void onSaveRequested() {
        showBlockingProgress();
        // heightWeightData must already hold the collected inputs; onInputsCollected writes only
        // the starting weight.
        this.presenter.removeItem(this.heightWeightData);
    }

    @Override
    protected void onInputsCollected() {
        // Only the starting weight is copied here; height and weight stay whatever the base class
        // put in heightWeightData.
        float weightValue = initialWeightInput.getCurrentValue();
        heightWeightData.setStartWeight(weightValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both views are shown after the base setup, so these visibilities override whatever the
        // base sets.
        navBarLeft.setVisibility(View.VISIBLE);
        initialWeightInput.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    public static Intent createHeightAndWeightEditIntent(final Context context) {
        return new Intent(context, SettingHeightAndWeightEditActivity.class);
    }

    @Override
    protected void onCancelRequested() {
        finish();
    }
}
