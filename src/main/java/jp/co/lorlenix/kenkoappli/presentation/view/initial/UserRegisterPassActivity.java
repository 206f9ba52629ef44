/*
 * Takes the email address from the previous screen and has the user type a password twice. The
 * register button is enabled once both boxes hold text. Whether the passwords match is checked
 * only on click: a mismatch shows PasswordMismatchDialog, and a match sends the password and
 * address to LoginPresenter behind a blocking progress. onClosed either applies the presenter's
 * plan or moves on to profile registration, and dispatchOriginInfo also moves on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.model.DataSource;
import app.common.model.TransitionType;
import app.registration.ClosableView;
import app.registration.LoginPresenter;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.dialog.PasswordMismatchDialog;

public final class UserRegisterPassActivity extends BaseActivity implements ClosableView {

    /**
     * Key used by both the launch intent and the saved state, so onCreate reads either one the
     * same way.
     */
    private static final String BI_KEY_MAIL_ADDRESS = "EmailAddress";
    private String emailAddress;

	@BindView(R.id.passwordEditText1)
    EditText mPasswordEdit1;

    @BindView(R.id.passwordEditText2)
    EditText mPasswordEdit2;

    @BindView(R.id.passwordNavBar)
    NavBar mNavBar;

    @BindView(R.id.registrationButton)
    View mRegisterButton;

	private LoginPresenter presenter;

    /**
     * Package-private; UserRegisterMailActivity launches this screen through it.
     */
    static Intent createIntent (final Context context, final String emailAddress) {
        final Intent intent = new Intent(context, UserRegisterPassActivity.class);
        intent.putExtra(BI_KEY_MAIL_ADDRESS, emailAddress);
        return intent;
    }

    @Override
	public void finish () {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
	public void dispatchOriginInfo () {
        super.dispatchOriginInfo();
        moveToProfileRegistration();
    }

    @Override
	protected boolean canGoBack () {
        return true;
    }


	@Override
	protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // On first launch there is no saved state, so the address comes from the launch extras;
        // after recreation it comes from what onSaveInstanceState wrote.
        if(savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            emailAddress = savedInstanceState.getString(BI_KEY_MAIL_ADDRESS);
        }

        setContentView(R.layout.initial_activity_user_register_pass_activity);
        ButterKnife.bind(this);

        mNavBar.setOnLeftLabelClickListener(() -> finish());
        presenter = new LoginPresenter(this, this);
    }

    @Override
	protected void onSaveInstanceState (final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BI_KEY_MAIL_ADDRESS, emailAddress);
    }

    @OnClick(R.id.registrationButton)
    public void registrationButtonClicked (final View button) {
        // Ignores taps while a dialog is up, for example the mismatch alert.
        if (isDialogShowing()) {
            return;
        }
        final Editable password1 = mPasswordEdit1.getText();
        final Editable password2 = mPasswordEdit2.getText();
        if (!TextUtils.equals(password1, password2)) {
            // show alert if password doesn't match
            final PasswordMismatchDialog dialog = new PasswordMismatchDialog();
            showDialogFragment(dialog);
            return;
        }
        final String password = password1.toString();

        // Progress is shown before submitting; onClosed dismisses dialogs again.
        showBlockingProgress();
        presenter.submitCredentials(password, emailAddress);
    }
    @Override
	public void onClosed () {
		dismissDialogs();
        // With a plan, the presenter applies it with a null first argument; without one, the flow
        // goes straight to profile registration.
        if (presenter.getPlan() != null) {
            final DataSource dataSource = presenter.getPlan();
            presenter.applyRecord(null, dataSource);
        } else {
            moveToProfileRegistration();
        }
    }

    @OnTextChanged({R.id.passwordEditText1, R.id.passwordEditText2})
    void onPasswordChanged () {
        updateRegisterButtonState();
    }

    private void updateRegisterButtonState () {
        final Editable password1 = mPasswordEdit1.getText();
        final Editable password2 = mPasswordEdit2.getText();
        // Only emptiness is checked here. For example, "abc" and "abd" enable the button, and the
        // mismatch is caught in registrationButtonClicked.
        final boolean enabled = !TextUtils.isEmpty(password1) && !TextUtils.isEmpty(password2);
        mRegisterButton.setEnabled(enabled);
    }

    private void moveToProfileRegistration () {
        // When the presenter is empty, goRegisterEnrollee(false) takes over and this screen stays
        // open. Otherwise the profile screen starts and this one finishes.
        if (presenter.isEmpty()) {
            goRegisterEnrollee(false);
        } else {
            startActivity(new Intent(this, UserRegisterProfileActivity.class));
            finish();
        }
        // Runs in both branches. In the second it comes after finish(), whose override has already
        // applied PUSH_RIGHT.
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
