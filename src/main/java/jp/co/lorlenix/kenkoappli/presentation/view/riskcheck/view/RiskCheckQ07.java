/*
 * Question 7 stores its edit text as the model's Integer fasting blood glucose level and writes a
 * stored level back into the field. Unlike questions 3 and 4, skipping alone makes it valid.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ07 extends RiskCheckCommonEditText {

    public RiskCheckQ07(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q7_detail);
        showAchievementIconB();
    }

    @Override
    void applyInputText(RiskCheckModel model, String text) {
        // Only empty text is mapped to null; any other text goes through Integer.valueOf, so "95"
        // stores 95.
        if (TextUtils.isEmpty(text)) {
            model.setFastingBloodGlucoseLevel(null);
        } else {
            model.setFastingBloodGlucoseLevel(Integer.valueOf(text));
        }
    }

    @Override
    void setData(RiskCheckModel model) {
        Integer level = model.getFastingBloodGlucoseLevel();
        if (level != null) {
            mEditText.setText(String.valueOf(level));
        }
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // A skipped answer passes even when no level is stored.
        return isSkipped || model.getFastingBloodGlucoseLevel() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 7;
    }
}
