/*
 * Shows the result of a just-finished risk check and keeps a single instance registered in the
 * static sInstance. createIntent packs the result, origin, checkup flag, age and gender as extras,
 * and onCreate registers this instance and binds the data. The bottom button opens
 * RiskCheckResultDialog, which calls back into openAdvice or navigateToHome. navigateToHome picks
 * the home screen that matches the originating account type. The PRM_ADVICE feature opens the
 * advice screen with the risk-check flag set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog.RiskCheckResultDialog;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.AccountType;
import app.common.model.ScreenFeature;
import app.common.model.TransitionType;

import app.model.DiseaseRiskCheckModel;

public final class RiskCheckResultActivity extends AbsRiskCheckResultActivity {

    @SuppressLint("StaticFieldLeak")
    private static RiskCheckResultActivity sInstance;

    /* package */ static Intent createIntent(
            final Context context,
            final DiseaseRiskCheckModel riskCheckModel,
            final AccountType originationHome,
            final boolean checkupHasDone,
            final int ageValue,
            final String genderText
    ) {

        Intent intent = new Intent(context, RiskCheckResultActivity.class);
        intent.putExtra("RiskCheckModel", riskCheckModel);
        intent.putExtra("OriginationHome", originationHome);
        intent.putExtra("CheckupHasDone", checkupHasDone);
        intent.putExtra("AgeValue", ageValue);
        intent.putExtra("GenderText", genderText);
        return intent;
    }

    /**
     * Finishes the registered instance if there is one. An instance that is already finishing is
     * just dropped from sInstance; otherwise the overridden finish() clears it.
     */
    public static void finishExisting() {
        if (sInstance == null) {
            return;
        }
        if (sInstance.isFinishing()) {
            sInstance = null;
            return;
        }
        sInstance.finish();
    }

    @Override
    public void dispatchWarning(ScreenFeature screenFeature) {
        // Open dialogs are dismissed first for every feature, including features handed to the
        // superclass.
        dismissDialogs();

        switch (screenFeature) {
            case PRM_ADVICE:
                startActivity(AdviceActivity.createIntentWithRiskCheck(this, originationHome, true));
                break;
            default:
                super.dispatchWarning(screenFeature);
        }
    }

    public void navigateToHome() {
        Intent intent = null;
        // Each home type has its own entry intent. An account type not listed leaves intent null,
        // and the method then does nothing, not even finish.
        switch (originationHome) {
            case STANDARD:
                intent = HomeActivity.createExtraCardIntent(this);
                break;
            case PREMIUM:
                intent = PremiumHomeActivity.createIntent(this);
                break;
            case ORGANIZATION:
                intent = OrganizationTopActivity.newIntent(this);
                break;
        }
        if (intent != null) {
            // CLEAR_TOP with SINGLE_TOP returns to an existing home instance and removes the
            // screens above it, instead of stacking a new home.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        }
    }

    public void openAdvice() {
        showPopup(ScreenFeature.PRM_ADVICE);
    }

    @Override
    public void finish() {
        super.finish();
        // The static reference is cleared only while it still points at this instance, so
        // finishing an older screen does not unregister a newer one.
        if (RiskCheckResultActivity.sInstance == this) {
            RiskCheckResultActivity.sInstance = null;
        }
    }

    @OnClick(R.id.checkResultBottomButton)
    void onClickBackFooter() {
        FragmentManager fm = getFragmentManager();
        DialogFragment frag = RiskCheckResultDialog.newInstance(checkupHasDone);
        frag.show(fm, null);
    }

    // ******************************
    // Activity Lifecycle event
    // ******************************

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh launch finishes an older result screen that is still open. After re-creation
        // from saved state nothing is finished. In both cases this instance becomes sInstance.
        if (savedInstanceState == null && sInstance != null && sInstance != this) {
            RiskCheckResultActivity.finishExisting();
        }
        RiskCheckResultActivity.sInstance = this;

        setupLayout(R.string.riskcheck_result_title, R.string.riskcheck_exit);

        bindResultData();
    }
}
