/*
 * Profile step of initial registration, built on BaseProfileActivity, which supplies the profile,
 * presenter and input views used here. onCreate sets the step title and calls
 * presenter.handleAgreement(false) behind a blocking progress. onProfileApplied fills the views
 * and, for a registered user, a staff code from the presenter's QR info. The next button fills in
 * default body values when the presenter is not ready and saves the profile. onSubmitSuccess then
 * copies the profile into UserProfileModel and routes to organization terms, confirmation or
 * step-count setting.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.neofirst.kenkoappli.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.common.model.EntryPoint;
import app.common.model.Gender;
import app.common.model.HealthIndexType;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.model.QrCodeInfo;
import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;

public final class UserRegisterProfileActivity extends BaseProfileActivity {
	private static final String TAG = UserRegisterPassActivity.class.getSimpleName();

    /**
     * The boolean is stored under "EnrolleeSkipped"; this class itself never reads that extra.
     */
    public static Intent createIntent (final Context context, final boolean withSkipParam) {
        final Intent intent = new Intent(context, UserRegisterProfileActivity.class);
        intent.putExtra("EnrolleeSkipped", withSkipParam);
        return intent;
    }

    @Override
	public void finish () {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
	protected void collectInputs (final boolean isRequired) {
        super.collectInputs(isRequired);
		// In simplified mode the mail magazine choice is not copied, so the profile keeps the flag
		// it already had.
		if (!isSimplified) {
			final boolean isSubscribe = mMailMagazineCheckBox.isSubscribed();
			profile.setMailMagazineSubscriptionRequestFlag(isSubscribe);
		}
    }

	@Override
	protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String step = presenter.getProfileText();
        mNavigationBar.setTitle(step);
        // The progress stays up while the presenter handles the agreement call.
        showBlockingProgress();
        presenter.handleAgreement(false);
    }

    @Override
	protected void onSaveRequired () {
        final Intent intent = AppTopActivity.createIntent(this, null);
        startActivity(intent);
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
	protected void onProfileApplied() {
        // The parental consent checkbox is decided here only when offline: age 19 shows it, age 20
        // hides it. When online, its visibility is left unchanged.
        if(!NetworkUtil.isConnected()){
            if (isUnder20(profile.getBirthDate())) {
                mParentalCheckBox.setVisibility(View.VISIBLE);
            } else {
                mParentalCheckBox.setVisibility(View.GONE);
            }
        }

        populateViews();
        // For a registered user, a non-empty staff code from the presenter's QR info prefills the
        // sales code input.
        if (presenter.isRegistered()) {
            final QrCodeInfo qrCodeInfo = presenter.getConfig();
            if (qrCodeInfo != null) {
                final String salesCode = qrCodeInfo.getStaffCode();
                if (!TextUtils.isEmpty(salesCode)) {
                    mSalesCodeInput.setSalesCode(salesCode);
                }
            }
        }
    }

    @OnClick(R.id.profileNextButton)
    void onNextButton() {
        clearErrorMessages();
        if (!presenter.isReady()) {
			// The gender picker decides when it is visible; when it is hidden, the gender already
			// stored in the profile is used.
			final boolean isMale = mGenderPicker.getVisibility() == View.VISIBLE ? mGenderPicker.isMaleSelected() : profile.getGenderType() == Gender.MALE;
			if (isMale) {
                // "標準値"
                profile.setHeight(171);
                profile.setWeight(68);
                profile.setObjectiveWeight(64);
                profile.setStartWeight(68);
            } else {
                profile.setHeight(158);
                profile.setWeight(55);
                profile.setObjectiveWeight(55);
                profile.setStartWeight(55);
            }
        }
        // Every save from this screen uses the HEALTH course and clears the medical flags,
        // whatever was set before.
        profile.setCourseType(HealthIndexType.HEALTH);
        profile.clearMedicalFlags();
        saveProfile(true);
    }

    /**
     * A null date returns false, so a missing birth date never shows the parental checkbox.
     */
    private static boolean isUnder20 (final String date) {
        if (date == null) {
            return false;
        }
        return DateUtils.getAge(DateUtils.parseDate(date)) < 20;
    }

    @Override
	protected void onSubmitSuccess () {
        OrganizationGuideActivity.resetGuideShown();
        // The checked profile is the one the confirmation screen shows and registers.
        UserProfileModel.copyProfile(profile, true);
        UserProfileModel.getInstance().copyMedicalHistory(profile);
        // The checks run in this order. A changed organization code shows the APPROVAL terms
        // dialog first. Otherwise a ready presenter goes to confirmation, and anything else goes
        // to the step-count screen.
        if (isOrganizationCodeChanged()) {
            showOrganizationTerms();
        } else if (presenter.isReady()) {
            presenter.requestConfirm();
        } else {
            navigateToStepCountSetting();
        }
    }

    private void showOrganizationTerms () {
        showDialogFragment(OrganizationTermsDialog.newInstance(OrganizationTermsDialog.TermsDialogType.APPROVAL));
    }

    /**
     * Marks the guide as shown, unlike onSubmitSuccess, which resets it. It then takes the same
     * ready-or-step-count route.
     */
    public void onStepCountSkipped() {
        OrganizationGuideActivity.setGuideShown();
        if (presenter.isReady()) {
            presenter.requestConfirm();
        } else {
            navigateToStepCountSetting();
        }
    }

    private void navigateToStepCountSetting() {
        // Passing INITIAL_REGISTRATION makes the step-count screen show its back controls and,
        // when online, go on to UserRegisterConfirmActivity.
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.INITIAL_REGISTRATION));
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
