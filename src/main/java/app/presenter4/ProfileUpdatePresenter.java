/*
 * Sends an edited profile to the server with CourseUpdateTask and, on success, saves it locally
 * merged with server-supplied service fields before navigating. PromotionResponseHandler is
 * subclassed so that only the success path is written here. Rejected tasks go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.SerialAsyncTask;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.security.DateUtils;

import app.model.UserProfileModel;

public final class ProfileUpdatePresenter extends BasePresenter {

    private final ProfileView view;

    public ProfileUpdatePresenter(Context context, ProfileView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * goNext chooses between navigateNext and navigateBack once the profile has been saved.
     */
    public void fetchAndSaveProfile(UserProfileModel profile, boolean goNext) {
        final SerialAsyncTask task = new SerialAsyncTask();
        final CourseUpdateTask courseUpdateTask = new CourseUpdateTask(ProfileUpdatePresenter.this, profile);

        ProfileUpdatePresenter self = this;
        task
                .executeTask(courseUpdateTask)

                .onPending(new PromotionResponseHandler(this, view) {

                    @Override
                    void handleSuccess(CACommonResponse<CA003Result> value) {
                        // The entity is built from the submitted profile. Its service type, usage
                        // start date and organization flag are then overwritten with the server's
                        // values before saving, so local storage follows the server for those
                        // three fields.
                        ProfileEntity entity = new ProfileEntity(profile);
                        CA003Result result = value.getResult();
                        final String serviceType = result.getServiceType();
                        final Date startDate = DateUtils.parseDate(result.getApplicationUsageStartDate());
                        final boolean organizationService = result.isOrganizationServiceUseFlag();

                        entity.setServiceType(serviceType);
                        entity.setApplicationUsageStartDate(startDate);
                        entity.setOrganizationService(organizationService);
                        saveProfile(entity);

                        if (goNext) {
                            view.navigateNext();
                        } else {
                            view.navigateBack();
                        }
                    }
                })

                .onRejected((Throwable value) -> self.onProfileError(value));
    }

    private void onProfileError(Throwable error) {
        notifyFailure(view, error);
    }

}
