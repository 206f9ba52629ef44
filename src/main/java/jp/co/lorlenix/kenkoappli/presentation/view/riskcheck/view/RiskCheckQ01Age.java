/*
 * Handles question 1, where the age is picked from a pull-down whose labels come from AgeRange. A
 * pick is matched back to an AgeRange by label, and its age is stored on the activity's model.
 * Showing a model turns the stored age into a label, pinning ages beyond either end to the
 * AGE_30_UNDER or AGE_83_OVER entry. An answer is valid only between the ages of AGE_30 and
 * AGE_83, both included.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.AgeRange;
import app.common.security.PullDownItem;

import app.model.RiskCheckModel;

/**
 * 質問01(年齢)の設問View.
 */
public final class RiskCheckQ01Age extends RiskCheckBaseLayout implements CommonPullDownView.OnItemSelectedCallback {

    @BindView(R.id.pullDownView)
    CommonPullDownView pullDownView;

    public RiskCheckQ01Age(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_q1_age, this));
        mQuestionnaire.setText(R.string.riskcheck_q1_detail);
        showAchievementIconC();
        pullDownView.setQuestionNumber(getQuestionNumber());
        pullDownView.setOnItemSelectedCallback(this);
    }

    @Override
    public void onItemSelected(int questionNumber, int questionNumberSmall, PullDownItem item) {
        // Labels are compared exactly. A label matching no AgeRange stores nothing and sends no
        // notification, and the notification uses the number passed by the pull-down rather than
        // getQuestionNumber().
        RiskCheckModel m = getRiskCheckModel();
        String label = item.getText();
        for (AgeRange ageValue : AgeRange.values()) {
            if (ageValue.getLabel().equals(label)) {
                m.setAge(ageValue.getAge());
                modelChangeListener.onRiskCheckModelChanged(questionNumber);
                break;
            }
        }
    }

    @Override
    protected boolean isValid(boolean forceNumericCheck, RiskCheckModel model) {
        Integer value = model.getAge();
        if (value == null) {
            return false;
        }
        // Both bounds are inclusive: the ages of AGE_30 and AGE_83 are valid, and anything outside
        // that span shows the warning.
        if (value < AgeRange.AGE_30.getAge()) {
            return false;
        }
        return value <= AgeRange.AGE_83.getAge();
    }

    @Override
    protected int getQuestionNumber() {
        return 1;
    }

    @Override
    protected void bindModel(RiskCheckModel model) {
        if (model.getAge() != null) {
            int value = model.getAge();

            // Ages at or below AGE_30_UNDER's age are pinned to it, and ages at or above
            // AGE_83_OVER's age to that one. So a stored age past the top entry still shows the
            // AGE_83_OVER label.
            if (AgeRange.AGE_30_UNDER.getAge() >= value) {
                value = AgeRange.AGE_30_UNDER.getAge();
            } else if (AgeRange.AGE_83_OVER.getAge() <= value) {
                value = AgeRange.AGE_83_OVER.getAge();
            }

            // The first AgeRange with an equal age supplies the label; with no match, the
            // pull-down text is left as it was.
            for (AgeRange ageValue : AgeRange.values()) {
                if (ageValue.getAge() == value) {
                    pullDownView.setTextString(ageValue.getLabel());
                    break;
                }
            }
        }
        // Notifies even when no age is stored, so the listener must be set beforehand.
        modelChangeListener.onRiskCheckModelChanged(getQuestionNumber());
    }

    @Override
    public void saveAnswer(RiskCheckModel model) {
        // Reads the label currently shown in the pull-down and stores the matching AgeRange age. A
        // label matching no entry leaves the model's age unchanged.
        String s = pullDownView.getTextString();
        for (AgeRange ageValue : AgeRange.values()) {
            if (ageValue.getLabel().equals(s)) {
                model.setAge(ageValue.getAge());
                break;
            }
        }

    }

}
