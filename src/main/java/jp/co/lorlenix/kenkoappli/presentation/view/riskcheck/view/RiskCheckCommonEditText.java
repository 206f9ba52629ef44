/*
 * Base class for questions answered by typing a number. It inflates a shared layout with a numeric
 * field and a unit label, and leaves reading and writing the model to subclasses through setData
 * and applyInputText. Showing a model calls setData and then notifies the listener. Saving closes
 * the keyboard and hands the raw field text to the subclass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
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
 * 数値入力系設問Viewの抽象クラス。
 */
public abstract class RiskCheckCommonEditText extends RiskCheckBaseLayout {

    @BindView(R.id.riskCheckEditText)
    EditText mEditText;

    @BindView(R.id.riskCheckEditUnit)
    TextView txtUnit;

    public RiskCheckCommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_common_edittext, this));

        // Attribute index 3 of the riskCheckQuestion set is read. The array is recycled straight
        // after reading, since a TypedArray must not be used once recycled.
        TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableAttributes.riskCheckQuestion);
        // 3: 単位
        String questionText = a.getString(3);
        a.recycle();

        // If the attribute is not set, getString returns null and the unit label shows nothing.
        txtUnit.setText(questionText);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Reuses the base onKey, so pressing Enter in the field closes the keyboard.
        mEditText.setOnKeyListener(this);
    }

    @Override
    protected void bindModel(RiskCheckModel model) {
        setData(model);
        modelChangeListener.onRiskCheckModelChanged(getQuestionNumber());
    }

    abstract void setData(RiskCheckModel model);

    abstract void applyInputText(RiskCheckModel model, String s);

    @Override
    public void saveAnswer(RiskCheckModel model) {
        // KeyBoardを隠す処理
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // The text is passed on exactly as typed, possibly empty; parsing and range handling
        // belong to applyInputText.
        String numString = mEditText.getText().toString();
        applyInputText(model, numString);
    }
}
