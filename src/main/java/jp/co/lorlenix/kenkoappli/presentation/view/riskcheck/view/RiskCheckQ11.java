package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

/**
 * Question 11, answered by radio button and shown with no icon; its drinking code controls whether
 * question 12 needs an answer.
 */
public final class RiskCheckQ11 extends RiskCheckCommonRadioButton {

    public RiskCheckQ11(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q11_detail);
        hideIcon();
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        return model.getDrinkingCode() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 11;
    }
}
