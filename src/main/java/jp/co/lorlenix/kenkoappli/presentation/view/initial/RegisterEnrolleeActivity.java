/*
 * Enrollee registration screen on BaseEnrolleeActivity, backed by an EnrollPresenter that also
 * reports through ReturnView. The EnableBack extra decides whether back navigation is offered, and
 * that value is saved across recreation. presenter.isReady at create decides whether the links
 * cancel or skip. After a save, onEnrolleeSaved confirms and opens profile registration with true,
 * while onReturned opens it with false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.dialog.EnrolleeCancelDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;
import app.model.EnrolleeUserModel;
import app.model.UserProfileModel;
import app.registration.EnrollPresenter;
import app.registration.ReturnView;

public final class RegisterEnrolleeActivity extends BaseEnrolleeActivity implements ReturnView {
	private EnrollPresenter presenter;
	/**
	 * Comes from EnableBack and is false when neither the saved state nor the intent carries it.
	 */
	private boolean enableBack;
	/**
	 * Computed once in onCreate from presenter.isReady and never saved, so it is recomputed
	 * whenever the screen is recreated.
	 */
	private boolean canCancel;
	@BindView(R.id.enrolleeTitle)
	TextView mTitleView;

	public static Intent createIntent(Context context, boolean enableBack) {
		Intent intent = new Intent(context, RegisterEnrolleeActivity.class);
		intent.putExtra("EnableBack", enableBack);
		return intent;
	}

	private void goToProfile(boolean z) {
		// Every path to the profile screen finishes this one with a push-left transition.
		startActivity(UserRegisterProfileActivity.createIntent(this, z));
		finish();
		applyTransition(TransitionType.PUSH_LEFT);
	}

	private void showCancelDialog() {
		showDialog(new EnrolleeCancelDialog());
	}

	@Override
	protected void applyExtraInfo(UserProfileModel profile) {
		String invitationCode = presenter.getEnrollmentCode();
		// Only a non-empty enrollment code from the presenter prefills the invitation input.
		if (!TextUtils.isEmpty(invitationCode)) {
			mInvitationCodeInput.setValue(invitationCode);
		}
	}

	@Override
	protected boolean canGoBack() {
		return enableBack;
	}

	@Override
	protected TransitionType getFinishTransition() {
		return TransitionType.MODAL_DOWN;
	}

	public void onEnrolleeSaved() {
		presenter.confirmEnrollment();
		goToProfile(true);
	}

	@OnClick({R.id.cancelOrSkipTop, R.id.cancelOrSkipBottom})
	void onCancelClicked() {
		// When canCancel is true, the links read cancel and a tap submits the enrollment and goes
		// home. Otherwise they read skip, and a tap first asks for confirmation in
		// EnrolleeCancelDialog.
		if (canCancel) {
			presenter.submitEnrollment();
			goHomeByServerMode();
		} else {
			showCancelDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = savedInstanceState;
		if(bundle == null) {
			bundle = getIntent().getExtras();
		}
		if (bundle != null) {
			enableBack = bundle.getBoolean("EnableBack", false);
		}
		// With back enabled, the nav bar gets type 0 and its left label finishes the screen.
		// Otherwise it gets type -1 and no left-label listener is set, which matches canGoBack
		// returning false.
		if (enableBack) {
			navBar.setType(0);
			navBar.setOnLeftLabelClickListener(this::finish);
		} else {
			navBar.setType(-1);
		}
		presenter = new EnrollPresenter(this, this);
		canCancel = presenter.isReady();
		if (canCancel) {
			mCancelLinkTop.setText(R.string.register_enrollee_cancel);
			mCancelLinkBottom.setText(R.string.register_enrollee_cancel);
		} else {
			mCancelLinkTop.setText(R.string.register_enrollee_skip);
			mCancelLinkBottom.setText(R.string.register_enrollee_skip);
		}
		String enrollTitle = presenter.getEnrollTitle();
		navBar.setTitle(enrollTitle);
		mTitleView.setText(R.string.user_edit_enrollee_title);
	}

	@OnClick(R.id.enrolleeNextButton)
    void onNextClicked() {
		showBlockingProgress();
		EnrolleeUserModel request = buildRegistrationRequest();
		presenter.saveEnrollment(request);
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("EnableBack", enableBack);
	}

	@Override
	public void onReturned() {
		dismissDialogs();
		goToProfile(false);
	}
}
