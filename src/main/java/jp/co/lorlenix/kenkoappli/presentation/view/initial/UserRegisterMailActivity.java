/*
 * Collects the user's email address as a local part typed twice plus a domain taken from
 * DomainInput. The next button is enabled only when all three parts are filled and the two local
 * parts match. Pressing next builds the full address into emailAddress and shows a confirmation
 * dialog. moveToPasswordRegistration later reads that field: it submits the address when
 * presenter.isFinished() and passes it to UserRegisterPassActivity. AddressPresenter reports back
 * through onToggled, which either continues at once or asks again via MailPasswordDialogFragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.home.BaseController;
import app.common.model.TransitionType;
import app.registration.AddressPresenter;
import app.registration.AddressView;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.DomainInput;
import jp.co.neofirst.kenkoappli.R;

import app.dialog.FaqDialog;

public final class UserRegisterMailActivity extends BaseActivity implements AddressView{

	/**
	 * Set only in onNextButtonClicked. It stays null until next has been pressed once, and it is
	 * not written to saved state.
	 */
	private String emailAddress;

	@BindView(R.id.mailNavBar)
    NavBar mNavBar;

	@BindView(R.id.startMailEditText)
    EditText mMailAddressEditText;

    @BindView(R.id.domainInput)
    DomainInput mDomainInput;

	@BindView(R.id.domainConfirmation)
    TextView mDoaminConfirmationView;

	@BindView(R.id.mailConfirmEditText)
    EditText mMailConfirmEditText;

	@BindView(R.id.mailNextButton)
    View mNextButton;

	private AddressPresenter presenter;

	public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, UserRegisterMailActivity.class);
        return intent;
    }

    @Override
	public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
	protected boolean canGoBack() {
        return true;
    }

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressPresenter(this, this);
        setContentView(R.layout.initial_activity_registration_start);
        // setContentView must run before this call, because binding looks up the views in that
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);

        mNavBar.setOnLeftLabelClickListener(() -> finish());
        // The step counter reads 2/6 when BaseController reports empty and 2/5 otherwise.
        if (new BaseController(this, null).isEmpty()) {
      	   mNavBar.setTitle("STEP\uff1a2/6");
        } else {
      	    mNavBar.setTitle("STEP\uff1a2/5");
        }
        // A domain change does not fire the text watchers, so this listener re-runs the button
        // check itself.
        mDomainInput.setDomainChangeListener(() -> updateNextButtonState());

        // Prefilling sets the text of both boxes, which fires the watchers and so updates the
        // button state.
        if (presenter.isFinished()) {
            prefillMailAddress();
        }
    }

    private void prefillMailAddress() {
        final String email = presenter.getAddressTitle();
        // With no stored address the fields stay empty.
        if (email == null) {
            return;
        }
        final String[] parts = email.split("@");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Invalid email address : " + email);
        }
        final String id = parts[0];
        final String domain = parts[1];
        mMailAddressEditText.setText(id);
        mMailConfirmEditText.setText(id);
        mDomainInput.setDomain(domain);
    }

    @OnClick(R.id.mailNextButton)
    public void onNextButtonClicked() {

        final Editable mailAddress = mMailAddressEditText.getText();
        final CharSequence domain = mDomainInput.getDomainText();
        emailAddress = mailAddress + "@" + domain;

        final MailRegisterConfirmDialogFragment dialog = MailRegisterConfirmDialogFragment.newInstance(emailAddress);
        showDialog(dialog);
    }

    void moveToPasswordRegistration() {
        // The address is submitted to the presenter only when isFinished is true; otherwise it is
        // just carried to the next screen in the intent.
        if (presenter.isFinished()) {
            presenter.submitAddress(emailAddress);
        }
        // This activity is not finished, so pressing back on the password screen returns here.
        startActivity(UserRegisterPassActivity.createIntent(this, emailAddress));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.faqLinkView)
    public void onFaqLinkClicked() {
        showDialog(new FaqDialog());
    }

    /**
     * AddressView callback. Open dialogs are dismissed first so the next dialog or screen is not
     * stacked on them. true continues at once; false shows MailPasswordDialogFragment, whose
     * negative button calls moveToPasswordRegistration.
     */
    @Override
	public void onToggled(final boolean resend) {
        dismissDialogs();
        if (resend) {
            moveToPasswordRegistration();
        } else {
            final MailPasswordDialogFragment dialog = new MailPasswordDialogFragment();
            showDialog(dialog);
        }
    }

    void resendMailVerification() {
        // Blocks input while the presenter handles emailAddress.
        showBlockingProgress();
        presenter.submitPostalCode(emailAddress);
    }

    @OnTextChanged({R.id.startMailEditText, R.id.mailConfirmEditText})
    void onTextChanged() {
        updateNextButtonState();
    }

    /**
     * Always shows the current domain as "@   domain" and disables the button first, so each early
     * return leaves it off. Example with domain "example.com": "taro" and "taro" enable it, while
     * "taro" and "tar", or an empty box, keep it disabled. An empty domain keeps it disabled
     * whatever the boxes hold.
     */
    private void updateNextButtonState() {
        final CharSequence domain = mDomainInput.getDomainText();
        mDoaminConfirmationView.setText("@   " + domain);
        mNextButton.setEnabled(false);
        if (TextUtils.isEmpty(domain)) {
            return;
        }

        final Editable mailAddress = mMailAddressEditText.getText();
        final Editable confirmation = mMailConfirmEditText.getText();
        if (TextUtils.isEmpty(mailAddress) || TextUtils.isEmpty(confirmation)) {
            return;
        }
        // TextUtils.equals compares character content, so two distinct Editable objects with the
        // same text count as equal.
        final boolean enabled = TextUtils.equals(mailAddress, confirmation);
        mNextButton.setEnabled(enabled);
    }

}
