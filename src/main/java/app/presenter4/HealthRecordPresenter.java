/*
 * Fetches the contractor activity record for a service plan and birthday and shows it on a
 * HealthRecordView. fetchHealthRecord formats a date from DateRanges.rangeFrom(DateUtils.now())
 * and runs CA031DataSource.fetch on a SerialAsyncTask. It turns a successful CA031Result into a
 * ContractorActivityModel for showRecord. Unsuccessful responses go to notifyApiFailure; thrown
 * errors and rejected tasks go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.task.ValueCallback;
import app.task.ErrorCallback;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ServicePlan;

import app.common.security.DateRanges;
import app.common.security.DateUtils;

import app.model.ContractorActivityModel;

public final class HealthRecordPresenter extends BasePresenter {

    /**
     * Not final, but assigned only in the constructor.
     */
    private HealthRecordView view;

    public HealthRecordPresenter(Context context, HealthRecordView view) {
        super(context, view);
        this.view = view;
    }

    public void fetchHealthRecord(ServicePlan plan, Long birthday) {
        // The date is computed once on the calling thread and captured, so the request uses the
        // time of the call, not the time the background step starts.
        final String date = DateUtils.formatDate(DateRanges.rangeFrom(DateUtils.now()));

        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA031Result>>() {

                @Override
                protected CACommonResponse<CA031Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    return new CA031DataSource(context, ownerId).fetch(getAuthorizationHeader(), date, plan, birthday);
                }
            })
            .onResolved(new ValueCallback<CACommonResponse<CA031Result>>() {
                @Override
                public void onValue(CACommonResponse<CA031Result> res) {
                    try {
                        // Any exception from the model constructor or showRecord is caught below
                        // and reported like a failed request.
                        if (BasePresenter.isSuccess(res)) {
                            CA031Result result = res.getResult();
                            ContractorActivityModel model = new ContractorActivityModel(result);
                            view.showRecord(model);

                        } else {
                            notifyApiFailure(view, res);
                        }
                    } catch (Throwable err) {
                        notifyFailure(view, err);
                    }
                }
            })
            .onRejected(new ErrorCallback<Throwable>() {
                @Override
                public void onError(Throwable arg) {
                    notifyFailure(view, arg);
                }
            });
    }
}
