/*
 * Question 16, built on the shared radio-button layout of its base class. It counts as answered
 * once the model's waist-circumference flag is non-null; enableAlert is not consulted.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

/**
 * ヘルスチェック画面Q16用
 */
public final class RiskCheckQ16 extends RiskCheckCommonRadioButton {

    public RiskCheckQ16(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q16_detail);
        hideIcon();
    }

    @Override
    protected boolean isValid(boolean enableAlert, RiskCheckModel model) {
        return model.getWaistCircumferenceFlag() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 16;
    }
}
