/*
 * Wraps an insurance employee number EditText with an error line. The constructor inflates and
 * binds both views. The getter and setter pass text straight through the EditText, and the
 * MailDomainListener callbacks show or collapse the error line.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public final class InsuranceEmployeeNumberInput extends FrameLayout implements MailDomainListener {

    @BindView(R.id.insuranceEmployeeNumberErrorMessage)
    TextView mErrorMessageView;

    @BindView(R.id.insuranceEmployeeNumberEdit)
    EditText mEditText;

    public InsuranceEmployeeNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_insurance_employee_number_input, this);
        // Binding must come before every other call, since all the methods use the bound fields.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message string is shown as the error message text; hideErrorMessage hides it again.
        mErrorMessageView.setText(message);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    public String getInsuranceEmployeeNumber() {
        // Returns the raw text without trimming; an empty field gives an empty string.
        return mEditText.getText().toString();
    }

    @Override
    public void hideErrorMessage() {
        // GONE frees the line's space; the old text stays until the next showErrorMessage replaces
        // it.
        mErrorMessageView.setVisibility(GONE);
    }

    public void setInsuranceEmployeeNumber(CharSequence value) {
        mEditText.setText(value);
    }
}
