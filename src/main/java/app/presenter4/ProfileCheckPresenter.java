/*
 * Decides where a user goes after sign-in by fetching the profile and driving HealthMainView. A
 * complete profile is saved, then sent to checkAccount for the STANDARD tier or to
 * validateContract for any other tier. An incomplete profile clears cached profile state, then
 * either saves authorization or queries enrollment progress through checkEnrollment, whose
 * progress code decides between saving authorization, failing, or recording progress before
 * validateContract. Each request runs on a SerialAsyncTask, and failures reach notifyApiFailure or
 * notifyFailure.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca145DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.CompletionStep;
import app.common.model.ContractTier;
import app.common.model.EntryPath;

import app.model.UserProfileModel;

public final class ProfileCheckPresenter extends ContractValidationTask {

    private final HealthMainView view2;

    public ProfileCheckPresenter(Context context, HealthMainView view2) {
        super(context, view2);
        this.view2 = view2;
    }

    /**
     * Reached only from handleIncompleteProfile, when the profile carries an enrollee check
     * completion date.
     */
    private void checkEnrollment(String ownerId, String email) {
        ProfileCheckPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA145Result>>() {

            @Override
            protected CACommonResponse<CA145Result> runInBackground(Void... params) throws IOException, CoreServerException {
                // The data source takes the presenter's ownerId field, while the bearer header
                // below is built from the parameter.
                Ca145DataSource dataSource = new Ca145DataSource(context, ProfileCheckPresenter.this.ownerId);
                String version = bearerOf(ownerId);
                return dataSource.fetch(version);
            }

        }).onPending(response ->
                self.onProgressResponse(ownerId, email, response)
        ).onRejected((Throwable t) ->
                self.onProgressError(t)
        );
    }

    private void onProgressResponse(String ownerId, String email, CACommonResponse value) {
        try {
            if (!isSuccess(value)) {
                notifyApiFailure(view2, value);
            } else {
                final CA145Result result = (CA145Result) value.getResult();
                CompletionStep progress = CompletionStep.fromCode(result.getProgressCode());
                // An unrecognised progress code, where fromCode returns null, is treated as an API
                // failure, just like INITIAL_TUTORIAL_COMP below.
                if (progress == null) {
                    notifyApiFailure(view2, value);
                } else {
                    switch (progress) {
                        case PREMIUM_NOT_REGISTERED:
                            // PREMIUM_NOT_REGISTERED keeps the credentials and shows the empty
                            // state without running contract validation.
                            saveAuthorization(ownerId, email);
                            view2.showEmptyState();
                            break;

                        case INITIAL_TUTORIAL_COMP:
                            notifyApiFailure(view2, value);
                            break;

                        default:
                            // Any other step is persisted before validateContract runs, with false
                            // as its third argument.
                            saveRegistrationProgress(progress);
                            validateContract(ownerId, email, false);
                            break;
                    }
                }
            }
        } catch (Throwable error) {
            notifyFailure(view2, error);
        }
    }

    /**
     * There are two rule sets. With an enrollee check completion date, only the usage start date
     * is required. Without one, all nine personal fields must be present. For example, an enrollee
     * with a completion date but an empty start date is incomplete even if every name field is
     * filled.
     */
    private static boolean isProfileComplete(CA002Result profile) {
        if (profile == null) {
            return false;
        }

        //被保険者の場合
        if (profile.getEnrolleeCheckCompletionDate() != null) {
            // TextUtils.isEmpty treats both null and "" as missing.
            if (TextUtils.isEmpty(profile.getApplicationUsageStartDate())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(profile.getFirstName())) {
                return false;
            }
            if (TextUtils.isEmpty(profile.getLastName())) {
                return false;
            }
            if (TextUtils.isEmpty(profile.getFirstKana())) {
                return false;
            }
            if (TextUtils.isEmpty(profile.getLastKana())) {
                return false;
            }
            if (profile.getGenderCode() == null) {
                return false;
            }
            if (TextUtils.isEmpty(profile.getBirthDate())) {
                return false;
            }
            if (profile.getHeight() == null) {
                return false;
            }
            if (profile.getWeight() == null) {
                return false;
            }
            if (profile.getStartWeight() == null) {
                return false;
            }
        }

        return true;
    }

    private void onProfileResponse(String ownerId, CACommonResponse value) {
        try {
            if (!isSuccess(value)) {
                notifyApiFailure(view2, value);
            } else {
                // The registered mark is set before the completeness check, and
                // handleIncompleteProfile clears it again.
                markProfileRegistered();
                CA002Result result = (CA002Result) value.getResult();
                if (isProfileComplete(result)) {
                    handleRegisteredProfile(ownerId, result);
                } else if (result.getApplicationUsageStartDate() != null) {
                    notifyApiFailure(view2, value);
                } else {
                    handleIncompleteProfile(ownerId, result);
                }
            }
        } catch (Throwable error) {
            notifyFailure(view2, error);
        }
    }

    /**
     * Drops the cached profile and the registered mark first. Without a completion date, the
     * credentials are saved and the view shows the key-lost error if the enrollee flag is already
     * set, or just hides loading. With a completion date, the enrollee flag is set and enrollment
     * progress is queried.
     */
    private void handleIncompleteProfile(String ownerId, CA002Result result) throws GeneralSecurityException, KeyLostException {
        UserProfileModel.clearInstance();
        clearProfileRegistered();

        String completionDate = result.getEnrolleeCheckCompletionDate();
        String email = result.getEmail();

        if (completionDate == null) {
            saveAuthorization(ownerId, email);
            if (isEnrolleeRegistered()) {
                view2.showKeyLostError();
            } else {
                view2.hideLoading();
            }
        } else {
            setEnrolleeRegisterFlag(true);
            checkEnrollment(ownerId, email);
        }
    }

    /**
     * Registration progress and the saved friend code are cleared and the profile is persisted
     * before routing. STANDARD goes to checkAccount, and any other tier value, null included,
     * confirms the enrollee and then validates the contract.
     */
    private void handleRegisteredProfile(String ownerId, CA002Result result) {
        clearRegistrationProgress();
        AppPreferences.remove("HEALTHY_FRIEND_INTRODUCE_CODE");

        ProfileEntity entity = new ProfileEntity(result);
        saveProfile(entity);

        final ContractTier tier = ContractTier.fromCode(result.getServiceType());
        final String email = result.getEmail();

        if (tier == ContractTier.STANDARD) {
            checkAccount(ownerId, email);
        } else {
            confirmEnrollee();
            validateContract(ownerId, email, false);
        }
    }

    /**
     * Uses the saved authorization value as the ownerId argument of fetchProfile.
     */
    public void refreshProfile() {
        fetchProfile(getAuthorization());
    }

    public void fetchProfile(String ownerId) {
        ProfileCheckPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {

            @Override
            protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                ProfileFetchSource dataSource = new ProfileFetchSource(context, ProfileCheckPresenter.this.ownerId);
                return dataSource.fetch(bearerOf(ownerId));
            }

        })
                .onPending(response -> self.onProfileResponse(ownerId, response))
                .onRejected((Throwable t) -> self.onProfileError(t));
    }

    /**
     * The order matters here: the old email is read before saveAuthorization overwrites it, so a
     * changed email is detected and sends the user to the login screen. An exception from
     * getEmailOrThrow is reported through notifyFailure before anything is saved.
     */
    public void checkAccount(String ownerId, String email) {
        try {
            String oldEmail = getEmailOrThrow();
            saveAuthorization(ownerId, email);

            if (!TextUtils.equals(oldEmail, email)) {
                showLoginScreen();
                return;
            }

            // A missing tracking device id also returns the user to login, even when the email
            // matched.
            final String deviceMetadata = getTrackingDeviceId();
            if (deviceMetadata == null) {
                showLoginScreen();
                return;
            }

            // Show next screen
            final CompletionStep progress = getRegistrationProgress();
            // A null progress shows loading. Otherwise the entry path takes priority, then the
            // grace redirect, then the device list.
            if (progress == null) {
                view2.showLoading();
            } else {
                final EntryPath entryPath = getEntryPath();
                if (entryPath != null) {
                    view2.showDetail(entryPath);
                } else {
                    final boolean needsGraceRedirect = needsGraceRedirect();
                    if (needsGraceRedirect) {
                        final String info = getContractorWebInfo();
                        view2.showMessage(info);
                        // The contractor web info is cleared right after it is shown, so a later
                        // check does not show it again.
                        clearContractorWebInfo();
                    } else {
                        view2.showDeviceList(progress);
                    }
                }
            }
        } catch (Throwable error) {
            notifyFailure(view2, error);
        }
    }

    /**
     * Organization keys are cleared before the view refreshes.
     */
    private void showLoginScreen() {
        clearOrganizationKeys();
        view2.refresh();
    }

    /**
     * Priority order: the entry path first, then a stored insured introduce code, then the generic
     * registration redirect with false.
     */
    public void continueRegistration() {
        final EntryPath entryPath = getEntryPath();
        if (entryPath != null) {
            view2.showDetail(entryPath);
        } else if (hasInsuredIntroduceCode()) {
            redirectToRegistration(view2);
        } else {
            handleRegistrationRedirect(view2, false);
        }
    }

    private void onProfileError(Throwable error) {
        notifyFailure(view2, error);
    }

    private void onProgressError(Throwable error) {
        notifyFailure(view2, error);
    }

}
