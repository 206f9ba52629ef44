/*
 * Titled text input whose check passes in three cases: when the field is hidden, when it is not
 * empty, or, if a positive maximum length is set, when that many characters have been entered. The
 * title, hint and maximum length come from styled attributes. The listener hears only about
 * changes that leave text in the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import app.styles.StyleableAttributes;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

public final class ValueInputView extends FrameLayout implements ConditionChecker {

    public ValueInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.initial_view_value_input, this);
        // Binding must come before the attribute handling below, which writes to the bound views.
        ButterKnife.bind(this, view);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.valueInputViewAttrs);
        // Positions in the styleable array: 2 holds the title, 1 the hint and 0 the length, which
        // defaults to 0 when unset.
        String title = a.getString(2);
        String hint = a.getString(1);
        maxLength = a.getInt(0, 0);

        mTitleView.setText(title);
        mEditText.setHint(hint);

        // The filter caps typing at maxLength, so under check's rule the field passes only when it
        // is exactly full.
        if (maxLength > 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            mEditText.setFilters(filters);
        }

        // The TypedArray is returned once reading is done, as the framework requires.
        a.recycle();
    }

    @BindView(R.id.valueInputTitle)
    /* package */ TextView mTitleView;
    @BindView(R.id.valueInputEditText)
    /* package */ EditText mEditText;

    /**
     * 入力文字数（0より大きい場合は上限かつ必要な文字数）
     */
    private int maxLength;

    @Override
    public boolean check() {
        if (getVisibility() != View.VISIBLE) {
            return true; // 入力欄が非表示なら常に条件を満たすことにする
        }

        Editable text = mEditText.getText();
        if (maxLength > 0) {
            // Example with maxLength 4: the text 123 fails and 1234 passes.
            return text.length() >= maxLength;
        }
        else {
            return !TextUtils.isEmpty(text);
        }
    }

    public final String getValue() {
        return mEditText.getText().toString();
    }

    @FunctionalInterface
    public interface ValueChangeListener {
        void onValueEntered();
    }

    private ValueChangeListener listener;

    @OnTextChanged(R.id.valueInputEditText)
    /* package */ void onInputValueChanged() {
        // Emptying the field, including through clear, does not notify the listener.
        if (!TextUtils.isEmpty(getValue()) && listener != null) {
            listener.onValueEntered();
        }
    }

    public void clear() {
        mEditText.setText(null);
    }

    public void setListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(CharSequence text) {
        mEditText.setText(text);
    }

}
