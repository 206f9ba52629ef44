/*
 * Radio-button question 5 has its icon hidden. It is valid only once the model has a smoking flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ05 extends RiskCheckCommonRadioButton {

    public RiskCheckQ05(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q5_detail);
        hideIcon();
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // The isSkipped argument is ignored, so a skipped question with no flag is still invalid.
        return model.getSmokingFlag() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 5;
    }
}
