/*
 * Question 3 maps its decimal edit text to the model's Float height and back. The answer is valid
 * only when a height is stored, whether or not the question was skipped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import jp.co.neofirst.kenkoappli.R;

import app.model.RiskCheckModel;

public final class RiskCheckQ03 extends RiskCheckCommonEditText {

    public RiskCheckQ03(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mQuestionnaire.setText(R.string.riskcheck_q3_detail);
        showAchievementIconC();
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    void applyInputText(RiskCheckModel model, String text) {
        // Float.valueOf would throw on empty text or a lone ".", so both clear the height instead;
        // "170.5" stores 170.5f.
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, ".")) {
            model.setHeight(null);
        } else {
            model.setHeight(Float.valueOf(text));
        }
    }

    @Override
    void setData(RiskCheckModel model) {
        Float height = model.getHeight();
        // With no stored height, the field keeps whatever text it already has.
        if (height != null) {
            mEditText.setText(String.valueOf(height));
        }
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        return model.getHeight() != null;
    }

    @Override
    protected int getQuestionNumber() {
        return 3;
    }
}
