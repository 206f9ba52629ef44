/*
 * Holds an invitation code. The constructor inflates the layout and binds the field and the error
 * line. The getter and setter move text through the EditText unchanged, and the two
 * MailDomainListener overrides toggle the error line.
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
 * Invitation code field; same shape as the other code inputs, with its error line shown by
 * showErrorMessage and hidden by hideErrorMessage.
 */
public final class InvitationCodeInput extends FrameLayout implements MailDomainListener {

    @BindView(R.id.invitationCodeErrorMessage)
    TextView mErrorMessageView;

    @BindView(R.id.invitationCodeEdit)
    EditText mEditText;

    public InvitationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_invitation_code_input, this);
        // The fields are null until this bind, so no other method may run before it.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showErrorMessage(String message) {
        mErrorMessageView.setText(message);
        mErrorMessageView.setVisibility(VISIBLE);
    }

    public String getInvitationCode() {
        // No trimming or validation; an empty field yields an empty string.
        return mEditText.getText().toString();
    }

    @Override
    public void hideErrorMessage() {
        // Only the visibility changes; the previous message text is kept until it is replaced.
        mErrorMessageView.setVisibility(GONE);
    }

    public void setInvitationCode(CharSequence value) {
        mEditText.setText(value);
    }
}
