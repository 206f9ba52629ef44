/*
 * Loads the user's profile (CA002) and last medical checkup date (CA109), each on its own
 * background task, and passes the results to the view. A profile result is turned into a
 * UserProfileModel, stored in the local Realm store with its date strings parsed to Date values,
 * and only then shown. Each load handles failure the same way: a response that is not a success
 * goes to notifyApiFailure, while an exception thrown in a handler or a rejected task goes to
 * notifyFailure. Both loads use one shared rejection handler.
 */
package app.presenter4;

import android.content.Context;

import app.common.security.DateUtils;
import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca109DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileRealmHelper;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Presenter for the profile screen.
 *
 * Manages data retrieval and display for the profile screen and the last checkup date.
 */
public final class ProfileAndCheckupDatePresenter extends BasePresenter {

    private final ProfileAndCheckupDateView view;
    /**
     * Built once in the constructor and reused by both loads as their rejection handler, so a
     * network or server failure in either load ends up in onError.
     */
    private final ErrorCallback<Throwable> errorHandler;

    /**
     * Constructor.
     *
     * @param context Context
     * @param view MVP view
     */
    public ProfileAndCheckupDatePresenter(Context context, ProfileAndCheckupDateView view) {
        super(context, view);

        this.view = view;
        this.errorHandler = error -> ProfileAndCheckupDatePresenter.this.onError(error);
    }

    /**
     * Handles the last checkup date API response.
     *
     * @param response CA109 response
     */
    private void onCheckupResponse(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                // The response is a raw type, so the result must be cast. A result of another type
                // throws ClassCastException, which the catch below sends to notifyFailure.
                CA109Result result = (CA109Result)response.getResult();

                String text = result.getLastMedicalCheckupDate();

                // The date is passed to the view as the raw string from the server, with no
                // parsing or formatting.
                view.showMessage(text);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Handles the profile info API response.
     *
     * @param response CA002 response
     */
    private void onProfileResponse4(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA002Result result = (CA002Result) response.getResult();

                UserProfileModel data = new UserProfileModel();

                data.loadProfile(result);

                // Saving before showing means that if the save throws, showContent is skipped and
                // the catch shows a failure instead of the profile.
                saveProfileLocally(data);

                view.showContent(data);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Saves the profile information locally.
     *
     * @param data Profile data
     */
    private void saveProfileLocally(UserProfileModel data) {
        // A missing birth date or usage start date stays null in the entity rather than being
        // parsed.
        Date birthday = null;

        if (data.getBirthDate() != null) {
            birthday = DateUtils.parse(data.getBirthDate());
        }

        Date applicationUseStart = null;

        if (data.getApplicationUsageStartDate() != null) {
            applicationUseStart = DateUtils.parse(data.getApplicationUsageStartDate());
        }

        // The entity is built from the model, and then its two date fields are replaced with the
        // parsed Date values below.
        ProfileEntity entity = new ProfileEntity(data);

        entity.setBirthDate(birthday);
        entity.setApplicationUsageStartDate(applicationUseStart);

        new ProfileRealmHelper().saveProfile(entity);
    }

    /**
     * Loads the last checkup date.
     */
    public void loadCheckupDate() {
        new SerialAsyncTask().<Void, CACommonResponse<CA109Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA109Result>>
                                        () {
                            @Override
                            protected CACommonResponse<CA109Result> runInBackground(Void... params) throws IOException, CoreServerException {
                                // Runs off the main thread. An IOException or CoreServerException
                                // thrown here rejects the task and reaches errorHandler rather
                                // than onCheckupResponse.
                                Ca109DataSource source = new Ca109DataSource(context, ownerId);

                                return source.fetch(getAuthorizationHeader());
                            }
                        })
                .onResolved(
                        response -> ProfileAndCheckupDatePresenter.this.onCheckupResponse((CACommonResponse<CA109Result>)response))
                .onRejected(errorHandler);
    }

    /**
     * Loads the profile information.
     */
    public void loadProfile6() {
        new SerialAsyncTask().<Void, CACommonResponse<CA002Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>
                                () {
                            @Override
                            protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                                // Exceptions thrown here reject the task into errorHandler, the
                                // same as for the checkup load.
                                ProfileFetchSource source = new ProfileFetchSource(context, ownerId);

                                return source.fetch(getAuthorizationHeader());
                            }
                        })
                .onResolved(
                        response -> ProfileAndCheckupDatePresenter.this.onProfileResponse4((CACommonResponse<CA002Result>) response))
                .onRejected(errorHandler);
    }

    /**
     * Error handling.
     *
     * @param e Error thrown
     */
    private void onError(Throwable e) {
        // Every rejection from either load is reported against this presenter's view.
        notifyFailure(view, e);
    }
}
