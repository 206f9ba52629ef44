/*
 * Organization code entry. The constructor inflates its layout and binds the field and the error
 * line. The getter and setter pass text through the EditText unchanged, and the MailDomainListener
 * overrides toggle the error line's visibility.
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

/**
 * Organization code field with an error line shown on showErrorMessage and hidden on hideErrorMessage.
 */
public final class OrganizationCodeInput extends FrameLayout implements MailDomainListener {

    @BindView(R.id.organizationCodeErrorMessage)
    TextView mErrorMessageView;

    @BindView(R.id.organizationCodeEdit)
    EditText mEditText;

    public OrganizationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.initial_view_organization_code_input, this);
        // All the other methods use the bound fields, so binding must stay in the constructor.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showErrorMessage(String message) {
        mErrorMessageView.setText(message);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    public String getOrganizationCode() {
        // Returns the raw text without trimming; it is empty when nothing has been entered.
        return mEditText.getText().toString();
    }

    @Override
    public void hideErrorMessage() {
        mErrorMessageView.setVisibility(GONE);
    }

    public void setOrganizationCode(CharSequence value) {
        // Replaces the field's text from code and leaves the error line as it is.
        mEditText.setText(value);
    }
}
