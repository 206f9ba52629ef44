/*
 * Provides the contracted-site URL to a ContractInfoView and caches it in storage under
 * "ContractedSiteUrl". loadContractedSite answers from that cache when a value is present and
 * otherwise fetches through Ca150DataSource. refreshContractedSite always fetches and passes the
 * whole SsoInfoModel to showContract. Both success paths write the fetched URL to storage before
 * updating the view, so a later loadContractedSite skips the network.
 */
package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca150DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.model.SsoInfoModel;

public final class ContractedSitePresenter extends BasePresenter {
    /**
     * Static, so one Handler is shared by every instance; it is used only to post the cached-URL
     * callback.
     */
    private static final Handler handler = new Handler();
    private final ContractInfoView view;

    public ContractedSitePresenter(Context context, ContractInfoView view) {
        super(context, view);
        this.view = view;
    }

    private void onSiteUrlLoaded(CACommonResponse<CA150Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA150Result res = response.getResult();
                SsoInfoModel model = new SsoInfoModel(res);
                String url = model.getUrl();
                storage.putString("ContractedSiteUrl", url);
                view.showMessage(url);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Exception err) {
            notifyFailure(view, err);
        }
    }

    private void onSiteContractLoaded(CACommonResponse<CA150Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA150Result res = response.getResult();
                SsoInfoModel model = new SsoInfoModel(res);
                String url = model.getUrl();
                storage.putString("ContractedSiteUrl", url);
                view.showContract(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Exception err) {
            notifyFailure(view, err);
        }
    }

    /**
     * True exactly when isProfileRegistered() is false; no request is made.
     */
    public boolean isNotContracted() {
        return !isProfileRegistered();
    }

    public void loadContractedSite() {
        String url = storage.getString("ContractedSiteUrl");
        // Any non-null cached value skips the request; posting to the handler makes showMessage
        // run after this method returns, as it does on the network path.
        if (url != null) {
            handler.post(() -> showSiteUrl(url));
            return;
        }

        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA150Result>>() {

                @Override
                protected CACommonResponse<CA150Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    return new Ca150DataSource(context, ownerId).fetch(getAuthorizationHeader());
                }
            })
            .onResolved(res -> onSiteUrlLoaded(res))
            .onRejected(err -> onSiteError(err));
    }

    /**
     * Ignores the cache, so this is the path that replaces a stored URL; errors still reach
     * notifyFailure through onSiteRefreshError.
     */
    public void refreshContractedSite() {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA150Result>>() {

                @Override
                protected CACommonResponse<CA150Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    return new Ca150DataSource(context, ownerId).fetch(getAuthorizationHeader());
                }
            })
            .onResolved(res -> onSiteContractLoaded(res))
            .onRejected(err -> onSiteRefreshError(err));
    }

    private void showSiteUrl(String url) {
        view.showMessage(url);
    }

    private void onSiteError(Throwable err) {
        notifyFailure(view, err);
    }

    private void onSiteRefreshError(Throwable err) {
        notifyFailure(view, err);
    }
}
