/*
 * Screen where the user enters a birthday for verification. The birthday goes to a
 * VerificationPresenter, which answers through the VerificationView callbacks onComplete,
 * onFailure and onWarning. The next button starts disabled and is enabled only while the
 * BirthdayInput's check passes. On completion, the presenter's MigrationType category picks the
 * next screen. A failure or warning shows a QrErrorDialogFragment; when that dialog is dismissed
 * without cancelling, the presenter is reset and the category again decides where to go.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.QrErrorDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditEnrolleeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.MigrationType;
import app.registration.VerificationPresenter;
import app.registration.VerificationView;

public final class BirthdayInputActivity extends BaseActivity implements VerificationView, QrErrorDialogFragment.OnErrorDialogDismissListener {
	private VerificationPresenter presenter;
	@BindView(R.id.birthdayInputNavBar)
	NavBar mNavigationBar;
	@BindView(R.id.qrBirthdayInput)
	BirthdayInput mBirthdayInput;
	@BindView(R.id.qrBirthdayInputNext)
	View mNextButton;

	/**
	 * Runs on every BirthdayInput change, so the button's enabled state always matches whether the
	 * current input is valid.
	 */
	private void updateNextButtonState() {
		boolean c = mBirthdayInput.check();
		mNextButton.setEnabled(c);
	}

	private void showMessage(String message, boolean isError) {
		showAppDialog(QrErrorDialogFragment.newInstance(message, isError));
	}

	/**
	 * Only a dismissal that was not cancelled moves on. The category is read before resetState, so
	 * the value from before the reset picks the route. NEW_REGISTRATION returns to the top screen
	 * and closes this one, and both migration types use routeByServerMode. A null category leaves
	 * the user here.
	 */
	@Override
	public void onErrorDialogDismissed(boolean canceled) {
		if (!canceled) {
			MigrationType migrationType = presenter.getCategory();
			presenter.resetState();
			if (migrationType != null) switch (migrationType) {
				case NEW_REGISTRATION:
					startActivity(AppTopActivity.createIntent(this, null));
					finish();
					break;
				case MIGRATION_1:
				case MIGRATION_2:
					routeByServerMode();
					break;
			}
		}
	}

	@Override
	public void onFailure(String reason) {
		// Any open dialog is cleared before the error message opens; isError true marks it as an
		// error, where onWarning passes false.
		dismissDialogs();
		showMessage(reason, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is built before the views are bound, and this activity is passed to it for
		// both arguments.
		presenter = new VerificationPresenter(this, this);
		setContentView(R.layout.initial_activity_birthday_input);
		ButterKnife.bind(this);
		mNavigationBar.setOnLeftLabelClickListener(this::finish);
		// The button must start disabled because the input listener fires only on changes, not for
		// the initial empty value.
		mNextButton.setEnabled(false);
		BirthdayInputActivity activity = this;
		mBirthdayInput.setListener(() -> activity.updateNextButtonState());
	}

	@OnClick(R.id.qrBirthdayInputNext)
	void onNextClicked() {
		// Taps are ignored while a dialog is open, so no second request is sent while progress or
		// a message is showing.
		if (isDialogShowing())
			return;
		showBlockingProgress();
		String birthday = mBirthdayInput.getBirthday();
		presenter.sendCode(birthday);
	}

	@Override
	public void onWarning(String reason) {
		dismissDialogs();
		showMessage(reason, false);
	}

	@Override
	public void onComplete() {
		// The route follows the category: NEW_REGISTRATION goes to mail registration, MIGRATION_1
		// goes to goRegisterEnrollee(true), and MIGRATION_2 goes to the enrollee edit screen. A
		// null category starts nothing. Unlike the dismissal path, this screen is not finished.
		hideStepSyncIndicator();
		MigrationType migrationType = presenter.getCategory();
		if (migrationType != null) switch (migrationType) {
			case NEW_REGISTRATION:
				startActivity(UserRegisterMailActivity.createIntent(this));
				break;
			case MIGRATION_1:
				goRegisterEnrollee(true);
				break;
			case MIGRATION_2:
				startActivity(new Intent(this, UserEditEnrolleeActivity.class));
				break;
		}
	}

	@Override
	protected boolean canGoBack() {
		return true;
	}
}
