/*
 * Loads measurement history for MeasurementHistoryView, either as a list of records for a month
 * range or as one detail record for a month. loadList and loadDetail each start a background
 * request through their data source with the current authorization header. They then hand the
 * response to onListResult or onDetailResult, which convert it to WeeklyBmiModel or ActivityModel
 * objects. Rejected tasks go to onListError or onDetailError. API failures and conversion errors
 * are reported through the base presenter's notify methods on the same view.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.ServicePlan;
import app.model.ActivityModel;
import app.model.WeeklyBmiModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA030ListDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.security.DateUtils;

public final class HistoryPresenter extends BasePresenter {
    private final MeasurementHistoryView view;

    public HistoryPresenter(Context context, MeasurementHistoryView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Maps each CA030Result to a WeeklyBmiModel, keeping the server's order, in a list sized up
     * front from the result count. An empty result gives the view an empty list. A null result
     * throws inside the try and is reported via notifyFailure.
     */
    private void onListResult(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                List<CA030Result> list = (List<CA030Result>) response.getResult();
                int count = list.size();

                List<WeeklyBmiModel> models = new ArrayList<>(count);
                for(CA030Result r : list) {
                    WeeklyBmiModel model = new WeeklyBmiModel(r);
                    models.add(model);
                }

                view.onListLoaded(models);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    private void onDetailResult(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA031Result data = (CA031Result) response.getResult();
                // A successful response without a body still yields a model built from an empty
                // CA031Result, so onItemLoaded always receives a non-null ActivityModel on
                // success.
                if (data == null) {
                    data = new CA031Result();
                }
                ActivityModel csv = new ActivityModel(data);
                view.onItemLoaded(csv);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * startMonth and endMonth go to the data source unchanged, with no checks in this presenter.
     */
    public void loadList(final String startMonth, final String endMonth) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA030Result>>>() {
            @Override
            protected CACommonResponse<List<CA030Result>> runInBackground(Void... params) throws IOException, CoreServerException {
                CA030ListDataSource source = new CA030ListDataSource(context, ownerId);
                return source.fetch(getAuthorizationHeader(), startMonth, endMonth);
            }
        }).onResolved(response -> onListResult(response))
                .onRejected(e -> onListError(e));
    }

    public void loadDetail(final Long month) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA031Result>>() {
            @Override
            protected CACommonResponse<CA031Result> runInBackground(Void... params) throws IOException, CoreServerException {
                CA031DataSource csv = new CA031DataSource(context, ownerId);
                // The request date is computed inside the background task, so it is the day the
                // request actually runs, formatted by DateUtils. The plan is always
                // ServicePlan.STANDARD.
                Date today = DateUtils.getToday().getTime();
                String date = DateUtils.formatDate(today);
                return csv.fetch(getAuthorizationHeader(), date, ServicePlan.STANDARD, month);
            }
        }).onResolved(response -> onDetailResult(response))
                .onRejected(e -> onDetailError(e));
    }

    private void onListError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onDetailError(Throwable e) {
        notifyFailure(view, e);
    }
}
