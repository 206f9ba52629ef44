/*
 * Fetches the profile through ProfileFetchSource on a background task and shows only its
 * organization manage code on OrganizationCodeView. onOrganizationResult checks the resolved
 * response. API failures, conversion errors and rejected tasks each end in a notify call on the
 * same view.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class OrganizationCodePresenter extends BasePresenter {
    private final OrganizationCodeView view;

    public OrganizationCodePresenter(Context context, OrganizationCodeView view) {
        super(context, view);
        this.view = view;
    }

    private void onOrganizationResult(
            CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                // The cast and the getter both run inside the try, so a wrong result type or a
                // missing result is reported through notifyFailure instead of escaping the
                // callback.
                CA002Result result = (CA002Result) response.getResult();
                String organizationCode = result.getOrganizationManageCode();

                view.showOrganizationCode(organizationCode);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    public void loadOrganizationCode() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
            @Override
            protected CACommonResponse<CA002Result> runInBackground(
                    Void... params) throws IOException, CoreServerException {
                return new ProfileFetchSource(context, ownerId).fetch(getAuthorizationHeader());
            }
        }).onResolved(this::onOrganizationResult)
                .onRejected(this::onOrganizationError);
    }

    private void onOrganizationError(Throwable e) {
        notifyFailure(view, e);
    }
}
