/*
 * Radio-button question 2 sets its question text and shows achievement icon C. It counts as
 * answered only once the model holds a gender code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ02 extends RiskCheckCommonRadioButton {

    public RiskCheckQ02(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q2_detail);
        showAchievementIconC();
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // isSkipped is ignored, so skipping cannot make this question valid.
        return model.getGenderCode() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 2;
    }
}
