/*
 * Question 17, built on the shared radio-button layout, showing achievement icon B instead of
 * hiding the icon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

/**
 * ヘルスチェック画面Q17用
 */
public final class RiskCheckQ17 extends RiskCheckCommonRadioButton {

    public RiskCheckQ17(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q17_detail);
        showAchievementIconB();
    }

    @Override
    protected boolean isValid(boolean enableAlert, RiskCheckModel model) {
        // With enableAlert true the page always passes; only the check without alerts requires an
        // Hda1c code.
        if (enableAlert) {
            return true;
        }
        else {
            return model.getHda1cCode() != null;
        }
    }

    @Override
    protected int getQuestionNumber() {
        return 17;
    }
}
