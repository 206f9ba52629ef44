/*
 * Question 4 ties its decimal edit text to the model's Float weight in both directions. It is
 * valid only while a weight is stored; skipping does not make it valid.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ04 extends RiskCheckCommonEditText {

    public RiskCheckQ04(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q4_detail);
        showAchievementIconC();
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    void applyInputText(RiskCheckModel model, String text) {
        // Float.valueOf cannot parse blank input or a bare ".", so these set weight to null;
        // "62.5" stores 62.5f.
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, ".")) {
            model.setWeight(null);
        } else {
            model.setWeight(Float.valueOf(text));
        }
    }

    @Override
    void setData(RiskCheckModel model) {
        Float weight = model.getWeight();
        if (weight != null) {
            // String.valueOf keeps the fraction, so a stored 62.0 reappears as "62.0".
            mEditText.setText(String.valueOf(weight));
        }
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        return model.getWeight() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 4;
    }
}
