/*
 * Blood-pressure question 9 is made of two identical edit rows, one for the high reading and one
 * for the low. The constructor inflates and binds the layout, labels the rows, gives both one unit
 * text and limits them to numbers. bindModel copies model values into the rows and notifies the
 * listener, and saveAnswer parses the rows back into the model. isValid accepts a skip or two
 * stored readings.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

import app.model.RiskCheckModel;

/**
 * 血圧
 */

public final class RiskCheckQ09BloodPressure extends RiskCheckBaseLayout {

    @BindView(R.id.layoutHighPressure)
    View layoutHighPressure;
    @BindView(R.id.layoutLowPressure)
    View layoutLowPressure;

    public RiskCheckQ09BloodPressure(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        View view = RelativeLayout.inflate(context, R.layout.riskcheck_view_q9_bloodpressure, this);
        ButterKnife.bind(this, view);

        mQuestionnaire.setText(R.string.riskcheck_q9_detail);
        showAchievementIconB();

        // Both rows reuse the same child ids, so each lookup is scoped to its own row rather than
        // to the whole view.
        TextView highTitle = (TextView) ButterKnife.findById(layoutHighPressure, R.id.riskCheckEditTitle);
        TextView lowTitle = (TextView) ButterKnife.findById(layoutLowPressure, R.id.riskCheckEditTitle);

        highTitle.setText(R.string.riskcheck_question_item_blood_pressure_high);
        highTitle.setVisibility(VISIBLE);
        lowTitle.setText(R.string.riskcheck_question_item_blood_pressure_low);
        lowTitle.setVisibility(VISIBLE);

        // The string at index 3 of this styled attribute set, read from the view's XML attributes,
        // becomes the unit label for both rows.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.attrSet107);
        String unit = typedArray.getString(3);
        // The TypedArray must be recycled after use; the unit string has already been read out of
        // it.
        typedArray.recycle();

        TextView highUnit = (TextView) ButterKnife.findById(layoutHighPressure, R.id.riskCheckEditUnit);
        TextView lowUnit = (TextView) ButterKnife.findById(layoutLowPressure, R.id.riskCheckEditUnit);

        highUnit.setText(unit);
        lowUnit.setText(unit);

        EditText highEditText = findEditText(layoutHighPressure);
        EditText lowEditText = findEditText(layoutLowPressure);

        // The number input class is set without decimal or signed flags, which matches the Integer
        // parsing in saveAnswer.
        highEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        lowEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // This view is passed as the View.OnKeyListener, so key events from both fields go to it.
        highEditText.setOnKeyListener(this);
        lowEditText.setOnKeyListener(this);
    }

    @Override
    protected void bindModel(RiskCheckModel model) {
        Integer highestBloodPressure = model.getHighestBloodPressure();
        Integer lowestBloodPressure = model.getLowestBloodPressure();

        EditText highEditText = findEditText(layoutHighPressure);
        EditText lowEditText = findEditText(layoutLowPressure);

        // A null reading leaves its field as it is rather than blanking it.
        if (highestBloodPressure != null) {
            highEditText.setText(String.valueOf(highestBloodPressure));
        }
        if (lowestBloodPressure != null) {
            lowEditText.setText(String.valueOf(lowestBloodPressure));
        }
        // The listener is told that question 9 changed once the fields are filled.
        modelChangeListener.onRiskCheckModelChanged(9);
    }

    @Override
    public void saveAnswer(final RiskCheckModel model) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String high = findEditText(layoutHighPressure).getText().toString();
        String low = findEditText(layoutLowPressure).getText().toString();

        // An empty field becomes null; otherwise Integer.valueOf parses the text, so "120" saves
        // 120 and "" saves null.
        Integer highPressure = high.isEmpty() ? null : Integer.valueOf(high);
        Integer lowPressure = low.isEmpty() ? null : Integer.valueOf(low);

        model.setHighestBloodPressure(highPressure);
        model.setLowestBloodPressure(lowPressure);
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // && binds before ||, so this reads isSkipped || (high != null && low != null); high 120
        // with low null fails unless skipped.
        return isSkipped || model.getHighestBloodPressure() != null && model.getLowestBloodPressure() != null;
    }

    private EditText findEditText(View parent) {
        return (EditText) ButterKnife.findById(parent, R.id.riskCheckEditText);
    }

    @Override
    protected int getQuestionNumber() {
        return 9;
    }
}
