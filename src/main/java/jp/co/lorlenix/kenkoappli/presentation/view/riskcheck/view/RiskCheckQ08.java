/*
 * Radio-button question 8 has a hidden icon. It passes validation only when the model's
 * blood-pressure treatment flag is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ08 extends RiskCheckCommonRadioButton {

    public RiskCheckQ08(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q8_detail);
        hideIcon();
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // Skipping never counts as valid here, because isSkipped is not read.
        return model.getBloodPressureTreatmentFlag() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 8;
    }
}
