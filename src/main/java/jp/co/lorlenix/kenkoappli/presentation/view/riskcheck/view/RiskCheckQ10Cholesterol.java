/*
 * Cholesterol question 10 uses three identical edit rows for HDL, LDL and neutral fat. The
 * constructor inflates and binds the layout, titles the rows, gives all three one unit text,
 * caches their edit texts in fields and limits them to numbers. bindModel fills those fields from
 * the model and notifies the listener, and saveAnswer parses them back into the model. isValid
 * accepts a skip or all three values stored.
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
 * コレステロール
 */

public final class RiskCheckQ10Cholesterol extends RiskCheckBaseLayout {

    @BindView(R.id.layoutHdlCholesterol)
    View layoutHdlCholesterol;
    @BindView(R.id.layoutLdlCholesterol)
    View layoutLdlCholesterol;
    @BindView(R.id.layoutNeutralFat)
    View layoutNeutralFat;

    /**
     * These are cached once in the constructor, so bindModel and saveAnswer need no repeated
     * lookups.
     */
    private EditText hdlEditText;
    private EditText ldlEditText;
    private EditText neutralFatEditText;

    public RiskCheckQ10Cholesterol(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        View view = RelativeLayout.inflate(context, R.layout.riskcheck_view_q10_cholesterol, this);
        ButterKnife.bind(this, view);

        mQuestionnaire.setText(R.string.riskcheck_q10_detail);
        showAchievementIconB();

        // The rows share child ids, so each title is found inside its own row.
        TextView hdlTitle = (TextView) ButterKnife.findById(layoutHdlCholesterol, R.id.riskCheckEditTitle);
        TextView ldlTitle = (TextView) ButterKnife.findById(layoutLdlCholesterol, R.id.riskCheckEditTitle);
        TextView neutralFatTitle = (TextView) ButterKnife.findById(layoutNeutralFat, R.id.riskCheckEditTitle);

        hdlTitle.setText(R.string.riskcheck_question_item_hdl_cholesterol);
        hdlTitle.setVisibility(VISIBLE);
        // The HDL and LDL titles are set to 12 sp, while the neutral-fat title keeps its existing
        // size.
        hdlTitle.setTextSize(12);

        ldlTitle.setText(R.string.riskcheck_question_item_ldl_cholesterol);
        ldlTitle.setVisibility(VISIBLE);
        ldlTitle.setTextSize(12);

        neutralFatTitle.setText(R.string.riskcheck_question_item_neutral_fat);
        neutralFatTitle.setVisibility(VISIBLE);

        // Index 3 of this styled attribute set supplies the single unit string used by all three
        // rows.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.attrSet107);
        String unit = typedArray.getString(3);
        typedArray.recycle();
        ((TextView) ButterKnife.findById(layoutHdlCholesterol, R.id.riskCheckEditUnit)).setText(unit);
        ((TextView) ButterKnife.findById(layoutLdlCholesterol, R.id.riskCheckEditUnit)).setText(unit);
        ((TextView) ButterKnife.findById(layoutNeutralFat, R.id.riskCheckEditUnit)).setText(unit);


        hdlEditText = findEditText(layoutHdlCholesterol);
        ldlEditText = findEditText(layoutLdlCholesterol);
        neutralFatEditText = findEditText(layoutNeutralFat);

        // Plain number input, without decimal or signed flags, matches the Integer parsing in
        // saveAnswer.
        hdlEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        ldlEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        neutralFatEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // This view receives key events from all three fields.
        hdlEditText.setOnKeyListener(this);
        ldlEditText.setOnKeyListener(this);
        neutralFatEditText.setOnKeyListener(this);
    }

    @Override
    protected void bindModel(RiskCheckModel model) {

        Integer hdl = model.getHdlCholesterol();
        Integer ldl = model.getLdlCholesterol();
        Integer neutralFat = model.getNeutralFat();

        // A null value leaves the matching field's existing text as it is.
        if (hdl != null) {
            hdlEditText.setText(String.valueOf(hdl));
        }
        if (ldl != null) {
            ldlEditText.setText(String.valueOf(ldl));
        }
        if (neutralFat != null) {
            neutralFatEditText.setText(String.valueOf(neutralFat));
        }
        // Question 10 is reported as changed once the fields are filled.
        modelChangeListener.onRiskCheckModelChanged(10);
    }

    @Override
    public void saveAnswer(final RiskCheckModel model) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String hdl = hdlEditText.getText().toString();
        String ldl = ldlEditText.getText().toString();
        String neutralFat = neutralFatEditText.getText().toString();

        // Empty text becomes null, and other text goes through Integer.valueOf: "45" stores 45, ""
        // stores null.
        Integer hdlCholesterol = hdl.isEmpty() ? null : Integer.valueOf(hdl);
        Integer ldlCholesterol = ldl.isEmpty() ? null : Integer.valueOf(ldl);
        Integer neutralFatCholesterol = neutralFat.isEmpty() ? null : Integer.valueOf(neutralFat);

        model.setHdlCholesterol(hdlCholesterol);
        model.setLdlCholesterol(ldlCholesterol);
        model.setNeutralFat(neutralFatCholesterol);
    }

    @Override
    protected boolean isValid(boolean isSkipped, final RiskCheckModel model) {
        // Because && binds tighter than ||, a skip passes outright. Otherwise all three values
        // must be non-null, so HDL 50, LDL 120 and neutral fat null fails.
        return isSkipped ||
                model.getHdlCholesterol() != null &&
                        model.getLdlCholesterol() != null &&
                        model.getNeutralFat() != null;
    }

    /**
     * Finds the edit text with the shared id inside the given row.
     */
    private EditText findEditText(View parent) {
        return (EditText) ButterKnife.findById(parent, R.id.riskCheckEditText);
    }

    @Override
    protected int getQuestionNumber() {
        return 10;
    }
}
