/*
 * Question 14 of the health check, built on the shared radio-button layout of its base class. The
 * page counts as answered once the model holds a fish-intake code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

/**
 * ヘルスチェック画面Q14用
 */
public final class RiskCheckQ14 extends RiskCheckCommonRadioButton {

    public RiskCheckQ14(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q14_detail);
        hideIcon();
    }

    /**
     * enableAlert is not consulted.
     */
    @Override
    protected boolean isValid(boolean enableAlert, RiskCheckModel model) {
        return model.getFishIntakeCode() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 14;
    }
}
