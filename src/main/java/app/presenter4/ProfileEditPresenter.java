/*
 * Loads, builds and saves the user's profile for a ProfileEditView. Profile loads call
 * ProfileFetchSource.fetch in the background. loadProfile5 may answer from the UserProfileModel
 * singleton, and onProfileLoaded merges the CA002Result into either that singleton or a fresh
 * model, then applies fillDefaults when the profile counts as new. loadProfileFor instead builds a
 * model carrying one code chosen by the EntryPath and sends it to showConfirmation. Register,
 * update and delete each run a CourseUpdateTask on the model, and what sets them apart is the
 * handleSuccess override of their PromotionResponseHandler, plus the copyProfile call that update
 * makes first.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.EntryPath;
import app.common.model.Gender;

import app.common.security.DateUtils;

import app.model.UserProfileModel;

public final class ProfileEditPresenter extends BasePresenter {

    private final ProfileEditView view;

    public ProfileEditPresenter(Context context, ProfileEditView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Starts from a fresh model, so the singleton is not used. For example, EntryPath CAMPAIGN
     * sets only the organization campaign code from getCampaignCode(), and any path outside the
     * three cases adds no code.
     */
    private UserProfileModel buildProfile(CA002Result result, EntryPath path) {
        UserProfileModel model = new UserProfileModel();

        model.loadProfile(result);

        switch (path) {
            case SALES_INTRODUCE:
                model.setSalesRepresentativeCode(getSalesIntroduceCode());
                break;

            case CAMPAIGN:
                model.setOrganizationCampaignCode(getCampaignCode());
                break;

            case ORGANIZATION_ID:
                model.setOrganizationManageCode(getOrganizationId());
                break;

            default:
                break;
        }

        return model;
    }

    private void onProfileLoaded(CACommonResponse<CA002Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA002Result result = response.getResult();
                UserProfileModel model;
                boolean isDefault;

                // isDefault is read before fillProfile, so it reflects whether the singleton
                // already had a last name; read afterwards, it could see values taken from the
                // result. A registered enrollee with an empty last name counts as new, and so does
                // every unregistered user.
                if (isEnrolleeRegistered()) {
                    model = UserProfileModel.getInstance();
                    isDefault = TextUtils.isEmpty(model.getLastName());
                    model.fillProfile(result, false);
                } else {
                    model = new UserProfileModel();
                    model.loadProfile(result);
                    isDefault = true;
                }

                // Runs after the model is chosen and only for registered enrollees, so an
                // unregistered user's fresh model gets no server update or invite info.
                if (isEnrolleeRegistered()) {
                    model.updateFromServerResult(result);
                    model.updateInviteInfo(result);
                }

                // Defaults are applied after the server data, so the codes and cleared fields set
                // there override what loadProfile or fillProfile put in.
                if (isDefault) {
                    fillDefaults(model);
                }

                view.showProfile(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onCampaignProfileLoaded(EntryPath path, CACommonResponse<CA002Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA002Result result = response.getResult();
                UserProfileModel model = buildProfile(result, path);
                view.showConfirmation(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onLoadProfileError(Throwable error) {
        notifyFailure(view, error);
    }

    private void onLoadCampaignError(Throwable error) {
        notifyFailure(view, error);
    }

    /**
     * Static, so it needs no presenter instance; the only call made on the singleton is
     * copyMedicalHistory.
     */
    public static void saveProfile(UserProfileModel model) {
        UserProfileModel persisted = UserProfileModel.getInstance();
        persisted.copyMedicalHistory(model);
    }

    private void fillDefaults(UserProfileModel model) {

        // Each stored code is applied only when non-null, so a missing code keeps whatever the
        // model already holds.
        String code = getSalesIntroduceCodeForProfile();
        if (code != null) {
            model.setSalesRepresentativeCode(code);
        }

        code = getCampaignCodeForProfile();
        if (code != null) {
            model.setOrganizationCampaignCode(code);
        }

        code = getOrganizationIdForProfile();
        if (code != null) {
            model.setOrganizationManageCode(code);
        }

        // Registered enrollees keep their name and birth data but lose the secret question and
        // answer; others get blank name and kana fields, no birth date and gender set to MALE.
        if (isEnrolleeRegistered()) {
            model.setSecretQuestion(null);
            model.setSecretQuestionAnswer(null);
        } else {
            model.setLastName(null);
            model.setFirstName(null);
            model.setLastKana(null);
            model.setFirstKana(null);
            model.setGenderType(Gender.MALE);
            model.setBirthDate(null);
        }
    }

    public void loadProfile5() {
        UserProfileModel model = UserProfileModel.getInstance();

        // A non-null version id counts as an already-loaded profile, which is shown with no
        // request; otherwise the profile is fetched.
        if (model.getVersionId() != null) {
            view.showProfile(model);
            return;
        }

        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {

                @Override
                protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    ProfileFetchSource source = new ProfileFetchSource(context, ownerId);
                    return source.fetch(getAuthorizationHeader());
                }
            })
            .onResolved(response -> onProfileLoaded(response))
            .onRejected(error -> onLoadProfileError(error));
    }

    /**
     * Always fetches, ignoring the cached singleton, and reports the EntryPath-specific model
     * through showConfirmation.
     */
    public void loadProfileFor(EntryPath path) {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {

                @Override
                protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    ProfileFetchSource source = new ProfileFetchSource(context, ownerId);
                    return source.fetch(getAuthorizationHeader());
                }
            })
            .onResolved(response -> onCampaignProfileLoaded(path, response))
            .onRejected(error -> onLoadCampaignError(error));
    }

    private void onRegisterError(Throwable error) {
        notifyFailure(view, error);
    }

    private void onUpdateError(Throwable error) {
        notifyFailure(view, error);
    }

    private void onDeleteError(Throwable error) {
        notifyFailure(view, error);
    }

    public void registerProfile(UserProfileModel model, boolean isLounge) {
        CourseUpdateTask task = new CourseUpdateTask(this, model);
        PromotionResponseHandler cb = new PromotionResponseHandler(this, view) {

            @Override
            void handleSuccess(CACommonResponse<CA003Result> res) {
                resetContractValidityDate();

                // The six removed keys cover the campaign, organization id and sales introduce
                // codes, each in plain and FOR_PROFILE form.
                storage.removeAll("HEALTHY_CAMPAIGN_CODE", "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
                    "HEALTHY_ORGANIZATION_ID", "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
                    "HEALTHY_SALES_INTRODUCE_CODE", "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE");

                CA003Result result = res.getResult();
                String serviceType = result.getServiceType();
                Date applicationUsageStartDate = DateUtils.parseDate(result.getApplicationUsageStartDate());
                boolean organizationServiceUseFlag = result.isOrganizationServiceUseFlag();

                // The entity combines the submitted model with three values taken from the server
                // result: service type, usage start date parsed by DateUtils, and the organization
                // service flag.
                ProfileEntity entity = new ProfileEntity(model);
                entity.setServiceType(serviceType);
                entity.setApplicationUsageStartDate(applicationUsageStartDate);
                entity.setOrganizationService(organizationServiceUseFlag);

                BasePresenter.saveProfile(entity);

                // Organization data is cleared only for the lounge case and only after the entity
                // is saved; showLoading comes last.
                if (isLounge) {
                    clearOrganizationData();
                }

                view.showLoading();
            }
        };

        new SerialAsyncTask()
            .executeTask(task)
            .onResolved(cb)
            .onRejected(error -> onRegisterError(error));
    }

    public void updateProfile(UserProfileModel model) {
        // UserProfileModel.copyProfile runs with the model and the enrollment flag before the
        // request starts, so it does not wait for or depend on the server result.
        UserProfileModel.copyProfile(model, isEnrolleeRegistered());

        CourseUpdateTask task = new CourseUpdateTask(this, model);
        PromotionResponseHandler cb = new PromotionResponseHandler(this, view) {

            @Override
            void handleSuccess(CACommonResponse<CA003Result> res) {
                view.hideLoading();
            }
        };

        new SerialAsyncTask()
            .executeTask(task)
            .onResolved(cb)
            .onRejected(error -> onUpdateError(error));
    }

    /**
     * Uses the same CourseUpdateTask as register and update; only the success callback differs,
     * calling onSaveSuccess.
     */
    public void deleteProfile(UserProfileModel model) {
        CourseUpdateTask task = new CourseUpdateTask(this, model);
        PromotionResponseHandler cb = new PromotionResponseHandler(this, view) {

            @Override
            void handleSuccess(CACommonResponse<CA003Result> res) {
                view.onSaveSuccess();
            }
        };

        new SerialAsyncTask()
            .executeTask(task)
            .onResolved(cb)
            .onRejected(error -> onDeleteError(error));
    }
}
