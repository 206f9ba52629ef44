package app.presenter4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.recipe.task.PromiseAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.ProfileUpdateSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ContractTier;

import app.common.security.Logger;

import app.model.UserProfileModel;

/**
 * Asynchronous task that sends the user's profile to the server
 * via the CA003 API.
 */
final class CourseUpdateTask extends PromiseAsyncTask<Void, Void,
        CACommonResponse<CA003Result>> {

    private static final String TAG = CourseUpdateTask.class.getSimpleName();

    private final UserProfileModel profile;
    private final BasePresenter owner;
    private final boolean nonStandardCourse;

    /**
     * @param owner   the presenter that owns this task
     * @param profile user profile to send
     */
    CourseUpdateTask(BasePresenter owner, UserProfileModel profile) {
        this.owner = owner;
        this.profile = profile;
        // This is computed once at construction, so later profile or enrollment changes do not
        // affect the body that gets sent.
        this.nonStandardCourse = isNonStandardCourse(profile, owner.isEnrolleeRegistered());

        // A missing course type is only logged and reported to Crashlytics. The task is still
        // built and can still send.
        if (profile.getCourseType() == null) {
            Logger.warning(TAG, "No course type in UserProfileModel");
            IllegalArgumentException exception = new IllegalArgumentException(
                    "No course type in UserProfileModel");
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Returns whether the profile's service type is not standard;
     * falls back to the given flag when the profile has no service type.
     */
    private static boolean isNonStandardCourse(UserProfileModel profile, boolean hasMemberCourse) {
        ContractTier serviceType = profile.getServiceType();
        if (null != serviceType) {
            // Any non-null service type other than STANDARD counts as non-standard. The enrollment
            // flag is used only when there is no service type.
            return ContractTier.STANDARD != serviceType;
        }
        return hasMemberCourse;
    }

    @Override
    protected CACommonResponse<CA003Result> runInBackground(Void... params)
            throws Exception {
        String token = owner.getAuthorizationHeader();
        CA003Body body = new CA003Body(profile, nonStandardCourse);

        ProfileUpdateSource dataSource = new ProfileUpdateSource(owner.context, owner.ownerId);
        return dataSource.fetch(token, body);
    }
}
