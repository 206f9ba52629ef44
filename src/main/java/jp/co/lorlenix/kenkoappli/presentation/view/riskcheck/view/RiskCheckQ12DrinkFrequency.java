/*
 * Drink-frequency question 12 is answered through a pull-down whose visible labels map to
 * DrinkingFrequency codes in the model. bindModel registers this view for selection callbacks and
 * shows the label of any stored code. A selection, or saveAnswer, converts the label back to a
 * code. When the background is made unselectable, the answer is forced to
 * DRINKING_FREQUENCY_CODE_01 and an overlay is shown over the control.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.PullDownItem;
import app.common.security.DrinkingFrequency;

import app.model.RiskCheckModel;

/**
 * アルコールの摂取頻度
 */

public final class RiskCheckQ12DrinkFrequency extends RiskCheckBaseLayout implements
        CommonPullDownView.OnItemSelectedCallback {

    @BindView(R.id.pullDownView)
    CommonPullDownView pullDownView;

    @BindView(R.id.overLay)
    FrameLayout overLay;

    public RiskCheckQ12DrinkFrequency(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        View view = RelativeLayout.inflate(context, R.layout.riskcheck_view_q12_drinking, this);
        ButterKnife.bind(this, view);
        mQuestionnaire.setText(R.string.riskcheck_q12_detail);
        hideIcon();
        pullDownView.setQuestionNumber(12);
    }

    @Override
    public void onItemSelected(int questionNumber, int questionNumberSmall, PullDownItem item) {
        String text = item.getText();
        RiskCheckModel model = getRiskCheckModel();

        // Labels are matched by exact string equality. If none matches, the model keeps its
        // previous code, yet the listener is still notified below.
        for (DrinkingFrequency frequency : DrinkingFrequency.values()) {
            if (frequency.getLabel().equals(text)) {
                model.setDrinkingFrequencyCode(frequency.getCode());
                break;
            }
        }
        // Passes the pull-down's question number (12) to the listener.
        modelChangeListener.onRiskCheckModelChanged(questionNumber);
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // isSkipped is ignored: non-drinkers always pass, and drinkers pass only with a frequency
        // code.
        return !model.isDrinker() || model.getDrinkingFrequencyCode() != null;
    }

    @Override
    protected void bindModel(RiskCheckModel model) {
        // onItemSelected is wired up here when the model is bound, not in the constructor.
        pullDownView.setOnItemSelectedCallback(this);
        if (model.getDrinkingFrequencyCode() != null) {
            String code = model.getDrinkingFrequencyCode();
            for (DrinkingFrequency frequency : DrinkingFrequency.values()) {
                if (frequency.getCode().equals(code)) {
                    pullDownView.setTextString(frequency.getLabel());
                    break;
                }
            }
        }
        modelChangeListener.onRiskCheckModelChanged(12);
    }

    @Override
    public void saveAnswer(final RiskCheckModel model) {
        String text = pullDownView.getTextString();
        // This uses the same label-to-code lookup as onItemSelected; an unmatched label leaves the
        // stored code unchanged.
        for (DrinkingFrequency frequency : DrinkingFrequency.values()) {
            if (frequency.getLabel().equals(text)) {
                model.setDrinkingFrequencyCode(frequency.getCode());
                break;
            }
        }
    }

    @Override
    public void setBackgroundSelectable(boolean isSelectable) {
        pullDownView.setSelectable(isSelectable);
        if (isSelectable) {
            overLay.setVisibility(INVISIBLE);
        } else {
            // Locking the question writes DRINKING_FREQUENCY_CODE_01's code into the model and
            // shows its label. The answer therefore has a code while the pull-down is unselectable
            // and the overlay is shown.
            RiskCheckModel model = getRiskCheckModel();
            DrinkingFrequency frequency = DrinkingFrequency.DRINKING_FREQUENCY_CODE_01;
            model.setDrinkingFrequencyCode(frequency.getCode());
            pullDownView.setTextString(frequency.getLabel());
            overLay.setVisibility(VISIBLE);
        }
        // The base class handling runs after the pull-down and overlay have been updated.
        super.setBackgroundSelectable(isSelectable);
    }

    @Override
    protected int getQuestionNumber() {
        return 12;
    }
}
