/*
 * Lets an enrolled user edit their enrollee identity details, then routes them on by what the
 * login presenter reports. onCreate reuses the base enrollee form, hides the cancel links and the
 * invitation code field, and creates the LoginScreen presenter. applyExtraInfo prefills the ID
 * number and stores three flags from a presenter callback. Tapping next sends the built request
 * through requestLogin. onLoginDone, onLoginItem, dispatchOriginInfo and onCancel then choose
 * between reload5, finishFlow and proceedAfterSave, using isInvitationFlow and needsRegistration,
 * which read those stored flags and lastRegistered.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseEnrolleeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.sync.ContractorEmailDialog;
import app.common.model.DataSource;
import app.common.model.MailAddressType;
import app.common.model.MigrationType;
import app.common.model.RegistrationFlag;
import app.common.model.SecurityCategory;
import app.common.model.TransitionType;
import app.model.ContractorEmailModel;
import app.model.EnrolleeUserModel;
import app.model.UserProfileModel;
import app.common.dialog.LoginScreen;
import app.common.dialog.LoginView;
import app.common.security.NetworkUtil;

public final class UserEditEnrolleeActivity extends BaseEnrolleeActivity implements LoginView {

    /**
     * Read once from the presenter in onCreate; proceedAfterSave compares it with MIGRATION_2 to
     * choose between closing the screen and going home.
     */
    private MigrationType entryType;
    private LoginScreen presenter;
    /**
     * These three flags are set only by the callback registered in applyExtraInfo; until it runs
     * they stay false, so both routing checks treat the user as having no invitation and no family
     * record.
     */
    private boolean hasInvitation;
    private boolean hasFamilyRecord;
    private boolean hasExistingRecord;
    /**
     * Registration result from the latest onLoginDone callback, reused by dispatchOriginInfo,
     * which receives no value of its own.
     */
    private boolean lastRegistered;

    @BindView(R.id.descriptionText)
    TextView descriptionText;

    @BindView(R.id.enrolleeTitle)
    TextView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navBar.setType(0);
        navBar.setOnLeftLabelClickListener(this::finish);
        navBar.setTitle(R.string.user_edit_enrollee_title);
        mTitleView.setText(R.string.user_edit_enrollee_title);
        mCancelLinkTop.setVisibility(View.GONE);
        mCancelLinkBottom.setVisibility(View.GONE);
        mIdNumberInputView.reset();
        mInvitationCodeInput.setVisibility(View.GONE);
        mNextButton.setText(R.string.user_edit_enrollee_complete_button);

        // Offline, the description switches to the non-invitation wording, which matches the
        // routing checks: both return false offline.
        if (NetworkUtil.isOffline()) {
            descriptionText.setText(R.string.register_enrollee_description_non_invitation);
        }

        // entryType can only be read once the presenter exists, so it is fetched right after
        // construction.
        presenter = new LoginScreen(this, this);
        entryType = presenter.getCategory();
    }

    @OnClick(R.id.enrolleeNextButton)
    void onNextButtonClicked() {
        // Ignores taps while a dialog is up, so a second login request is not started on top of
        // the first.
        if (isDialogShowing()) return;

        // The blocking progress shown here is cleared by the result callbacks through
        // dismissDialogs.
        showBlockingProgress();
        EnrolleeUserModel requestParam = buildRegistrationRequest();
        presenter.requestLogin(requestParam);
    }

    @Override
    public void onLoginDone() {
        dismissDialogs();

        showBlockingProgress();
        // The first argument is kept in lastRegistered. Branch order matters: if the presenter
        // already reports registered, it refreshes and applies the plan data; otherwise the
        // invitation route wins over the registration route, and proceedAfterSave runs only when
        // neither holds. Example: online, registered=true, hasInvitation=false, the family and
        // existing flags not both set, and an UNREGISTERED profile. Then isInvitationFlow is false
        // and needsRegistration is true, so finishFlow runs.
        presenter.setCallback((registered, invited, familyExists) -> {
            this.lastRegistered = registered;
            if (presenter.isRegistered()) {
                // dataSource is captured before refreshData runs, and applyRecord is handed that
                // value with a null first argument.
                final DataSource dataSource = presenter.getPlan();
                presenter.refreshData();
                presenter.applyRecord(null, dataSource);
            } else if (isInvitationFlow(lastRegistered)) {
                presenter.reload5();
            } else if (needsRegistration(lastRegistered)) {
                finishFlow();
            } else {
                proceedAfterSave();
            }
        }, true);
    }

    private void proceedAfterSave() {
        dismissDialogs();
        // Any entry type other than MIGRATION_2 just closes the screen with a right push;
        // MIGRATION_2 leaves through goHomeByMode instead.
        if (entryType != MigrationType.MIGRATION_2) {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            goHomeByMode();
        }
    }

    /**
     * Always false offline. Online, it is true only when no invitation is stored, the passed flag
     * is true, and the presenter's profile is UNREGISTERED.
     */
    private boolean needsRegistration(boolean registered) {
        if (NetworkUtil.isOffline()) {
            return false;
        }

        return !hasInvitation && registered && presenter.getProfile() == RegistrationFlag.UNREGISTERED;
    }

    /**
     * Online and registered, it is true when both the family and existing record flags are set, or
     * when an invitation is present. For example, hasInvitation=false with only
     * hasFamilyRecord=true gives false.
     */
    private boolean isInvitationFlow(boolean registered) {
        if (NetworkUtil.isOffline()) {
            return false;
        }

        if (!registered) {
            return false;
        }
        if (hasFamilyRecord && hasExistingRecord) {
            return true;
        } else if (hasInvitation) {
            return true;
        }
        return false;
    }

    private void finishFlow() {
        // Presenter state is reset before the screen leaves for phone number registration.
        presenter.resetState();
        goPhoneNumberRegistration();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onLoginItem(final ContractorEmailModel model,
                            final boolean registered) {
        dismissDialogs();
        // A registered user whose login email flag is not set must first pick an address. Routing
        // then waits on the dialog's loadItem request instead of happening here.
        if (registered && !model.isLoginEmailAddressFlag()) {
            showConfirmDialog(model);
            return;
        }

        if (needsRegistration(registered)) {
            finishFlow();
            return;
        }
        proceedAfterSave();
    }

    @Override
    public void dispatchOriginInfo() {
        // Routes the same way as the onLoginDone callback, minus its presenter-registered branch,
        // using the lastRegistered value stored there.
        super.dispatchOriginInfo();
        if (isInvitationFlow(lastRegistered)) {
            presenter.reload5();
        } else if (needsRegistration(lastRegistered)) {
            finishFlow();
        } else {
            proceedAfterSave();
        }
    }

    @Override
    public void onCancel() {
        // Passes true as the registered flag, so cancelling leads to phone number registration
        // whenever the device is online, no invitation is stored and the profile is UNREGISTERED.
        if (needsRegistration(true)) {
            finishFlow();
        } else {
            proceedAfterSave();
        }
    }

    @Override
    protected void applyExtraInfo(UserProfileModel userProfile) {
        SecurityCategory idNumberType = userProfile.getIdNumberType();
        String idNumber = userProfile.getIdentificationNo();
        mIdNumberInputView.setIdNumberWithType(idNumberType, idNumber);

        // The lambda parameters shadow the fields, so the this. prefix is what stores them. Their
        // order is invitation, family record, existing record.
        LoginScreen.LoginCallback callback = (hasInvitation, hasFamilyRecord, hasExistingRecord) -> {
            dismissDialogs();
            this.hasInvitation = hasInvitation;
            this.hasFamilyRecord = hasFamilyRecord;
            this.hasExistingRecord = hasExistingRecord;
        };
        showBlockingProgress();
        // Unlike onLoginDone this passes false; the progress shown just above is cleared by the
        // callback's dismissDialogs.
        presenter.setCallback(callback, false);
    }

    private void showConfirmDialog(ContractorEmailModel model) {
        String email1 = model.getPersonalComputerEmailAddress();
        String email2 = model.getMobilePhoneEmailAddress();
        ContractorEmailDialog dialog = new ContractorEmailDialog(this, email1, email2);
        dialog.setCallback(new ContractorEmailDialog.SelectionCallback() {
            @Override
            public void onSelected(MailAddressType addressType) { // handle clicks of the dialog
                dialog.dismiss();

                // execute the request for ContractorEmails
                int flag = addressType.getId();
                Integer onlineVersionId = model.getOnlineVersionId();
                Integer batchVersionId = model.getBatchVersionId();
                ContractorEmailModel request = new ContractorEmailModel();
                request.setTargetEmailAddressType(flag);
                request.setOnlineVersionId(onlineVersionId);
                request.setBatchVersionId(batchVersionId);
                showBlockingProgress();
                presenter.loadItem(request);
            }
        });
        dialog.show(this);
    }
}
