/*
 * Sends a withdrawal reason to the server. Once the server accepts it, the presenter clears local
 * user data and the enrollee registration flag, then tells the view. The request body is built in
 * a background task from the two strings. The handler separates success, API failure and
 * exceptions, while exceptions from the task itself go to onProfileError.
 */
package app.presenter4;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA004DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA004Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 「退会」画面
 */
public final class ProfileSavePresenter extends UserSessionManager {

    private final ProfileSaveView view;

    public ProfileSavePresenter(Context context, ProfileSaveView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * 退会理由を送信する
     *
     * @param reasonType 退会理由の種類
     * @param reason     退会理由
     */
    public void saveProfile(final String reasonType, final String reason) {
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        // Both strings are set on the body as given; null values are not replaced
                        // here.
                        final CA004Body body = new CA004Body();
                        body.setReasonType(reasonType);
                        body.setReason(reason);
                        final CA004DataSource dataSource = new CA004DataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), body);
                    }
                })
                .done(response -> handleProfileResult(response))
                .fail(error -> onProfileError(error));
    }

    private void handleProfileResult(final CACommonResponse<Void> response) {
        try {
            if (isSuccess(response)) {
                // Local data is cleared only after a successful response and before
                // onProfileSaved, so the session is already cleared when the view reacts. If
                // clearing throws, the view gets notifyFailure instead of onProfileSaved.
                clearUserData();
                clearEnrolleeRegisterFlag();
                view.onProfileSaved();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    /**
     * Exceptions from the background request arrive here and leave local data untouched.
     */
    private void onProfileError(Throwable error) {
        notifyFailure(view, error);
    }

}
