/*
 * Shows the user's stored risk-check result, but only after a password check. onCreate builds the
 * presenter and opens the password screen. On success, onActivityResult asks the presenter to
 * refresh; any other outcome finishes the screen. The presenter's answer arrives in showResult,
 * which binds the stored age, gender and risk data when any risk value exists and otherwise sends
 * the user to a new risk check. Each path to a new check, the bottom button included, starts
 * RiskCheckActivity and finishes this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.AccountType;
import app.common.model.Gender;

import app.presenter3.DelegatingPresenter;
import app.presenter3.PresenterView;

import app.model.DialogModel;
import app.model.RiskCheckModel;

import app.common.sync.CloseDialog;

public final class RiskCheckHistoryActivity extends AbsRiskCheckResultActivity implements PresenterView {

    private static final int REQUEST_CONFIRM_PASSWORD = 301;

    private DelegatingPresenter presenter;

    /**
     * Only the originating home is passed, under the same "OriginationHome" key that
     * RiskCheckResultActivity.createIntent uses.
     */
    public static Intent createIntent(final Context context, final AccountType originationHome) {
        final Intent intent = new Intent(context, RiskCheckHistoryActivity.class);
        intent.putExtra("OriginationHome", originationHome);
        return intent;
    }

    /**
     * Side effect: the model's disease risk model is stored in the inherited riskCheckModel field
     * even when this returns false. The method returns true as soon as one of the five risks is
     * non-null. A null risk model, or five null risks, counts as no history.
     */
    private boolean hasResultData(RiskCheckModel model) {

        riskCheckModel = model.getDiseaseRiskModel();
        if (riskCheckModel == null) return false;

        if (riskCheckModel.getCancerRisk() != null) {
            return true;
        }
        if (riskCheckModel.getApoplexyRisk() != null) {
            return true;
        }
        if (riskCheckModel.getBrainInfarctionRisk() != null) {
            return true;
        }
        if (riskCheckModel.getMyocardialInfarctionRisk() != null) {
            return true;
        }
        return riskCheckModel.getDiabeticRisk() != null;
    }

    @Override
    protected void showErrorDialog(DialogModel dialogModel, CloseDialog.CloseCallback callback) {
        // The caller's callback is not used. Closing the error dialog finishes the activity only
        // while mBottomButton is still null.
        super.showErrorDialog(dialogModel, () -> {
            finishIfNoButton();
        });
    }

    private void finishIfNoButton() {
        if (mBottomButton == null) {
            finish();
        }
    }

    private void startRiskCheckAndFinish() {
        startActivity(RiskCheckActivity.createIntent(this, originationHome, true));
        finish();
    }

    private void bindHistoryResult(RiskCheckModel model) {
        setupLayout(R.string.riskcheck_history_title, R.string.risk_check_history_button);

        // Age and gender overwrite the inherited values only when the model carries them, so a
        // null keeps whatever was already set. The gender code is turned into a display label.
        Integer age = model.getAge();
        if (age != null) {
            ageValue = age;
        }
        Integer gender = model.getGenderCode();
        if (gender != null) {
            genderText = Gender.fromNullableCode(gender).getLabel();
        }
        bindResultData();
    }

    // ******************************
    // RiskCheckView
    // ******************************

    @Override
    public void showMessage(String message) {
        // A null message starts a new check and closes this screen. A non-null message only stops
        // the presenter's refresh and is not shown here.
        if (message == null) {
            startRiskCheckAndFinish();
        } else {
            presenter.stopRefresh();
        }
    }

    /** 履歴データ取得結果 */
    @Override
    public void showResult(RiskCheckModel model) {
        if (hasResultData(model)) {
            bindHistoryResult(model);
        } else {
            startRiskCheckAndFinish();
        }
    }

    // ******************************
    // View Listener
    // ******************************

    @OnClick(R.id.checkResultBottomButton)
    void onReCheckClicked() {
        startRiskCheckAndFinish();
    }

    // ******************************
    // Activity Lifecycle event
    // ******************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 301 is the password check started in onCreate. Any result other than RESULT_OK,
        // including backing out, finishes the screen. Other request codes go to the superclass.
        if (requestCode == REQUEST_CONFIRM_PASSWORD) {
            if (resultCode == RESULT_OK) {
                presenter.refreshData3();
            } else {
                finish();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DelegatingPresenter(this, this);
        startActivityForResult(PremiumPassAuthActivity.createIntent(this, R.string.risk_check_confirm_password), REQUEST_CONFIRM_PASSWORD);
    }
}
