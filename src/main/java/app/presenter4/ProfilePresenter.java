/*
 * Drives the risk-check screen on ReminderView: loading the current check, saving edits, fetching
 * the last check date and requesting disease-risk results. refresh and save both start with
 * fetchDetail. On success, onCheckResult either shows the loaded RiskCheckModel or, when saving,
 * chains a second request through saveDetail that reuses the version id just loaded. All four
 * background requests share one errorHandler, so any rejected task ends in notifyFailure on this
 * view, while API failures go to notifyApiFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA133DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.LastRiskCheckDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ScheduleDetailSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ScheduleUpdateSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckModel;

public final class ProfilePresenter extends BasePresenter {
    private final ReminderView view;
    /**
     * Created once in the constructor, so every task's onRejected receives the same callback
     * instance.
     */
    private final ErrorCallback<Throwable> errorHandler;

    public ProfilePresenter(Context context, ReminderView view) {
        super(context, view);
        this.view = view;
        this.errorHandler = this::onError;
    }

    /**
     * Passes the date string to the view as received, without parsing it.
     */
    private void onRiskCheckDate(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA155Result result = (CA155Result) response.getResult();
                String strLastDiseaseDate = result.getLastDiseaseRiskCheckDate();

                view.showDate(strLastDiseaseDate);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Exception e) {
            notifyFailure(view, e);
        }
    }

    private void onCheckResult(final boolean isSave,
                               final RiskCheckModel checkItems,
                               final boolean redraw,
                               CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA133Result result = (CA133Result) response.getResult();
                RiskCheckModel luna = new RiskCheckModel(result);
                // For example, save(items, true) loads the current data, reads its version id,
                // then saveDetail sends items with that id. refresh(false) loads the data, clears
                // its Hda1cCode and shows it.
                if (isSave) {
                    // Saving needs the current version id from the freshly loaded data
                    saveDetail(luna.getVersionId(), checkItems);
                } else {
                    if (!redraw) {
                        // Without redraw, the Hda1cCode is cleared before display. The same redraw
                        // flag was also sent with the fetch.
                        luna.setHda1cCode(null);
                    }
                    view.showRiskCheck(luna);
                }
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
                CA135Result result = (CA135Result) response.getResult();
                DiseaseRiskCheckModel disease = new DiseaseRiskCheckModel(result);

                view.showDiseaseRiskCheck(disease);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Exception e) {
            notifyFailure(view, e);
        }
    }

    private void onSaveResult(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                // A successful save only calls showEmpty; no data from the save response reaches
                // the view.
                view.showEmpty();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * isSave picks between the display path and the save path in onCheckResult. checkItems is used
     * only on the save path, which is why refresh passes null.
     */
    private void fetchDetail(final boolean isSave, final RiskCheckModel checkItems, final boolean redraw) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA133Result>>() {
            @Override
            protected CACommonResponse<CA133Result> runInBackground(Void... params) throws IOException, CoreServerException {
                CA133DataSource source = new CA133DataSource(context, ownerId);
                // The third fetch argument is always false in this presenter.
                return source.fetch(getAuthorizationHeader(), redraw, false);
            }
        }).onResolved(response -> onCheckResult(isSave, checkItems, redraw, response))
                .onRejected(errorHandler);
    }

    public void fetchRiskCheckDate() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA155Result>>() {
            @Override
            protected CACommonResponse<CA155Result> runInBackground(Void... params) throws Exception {
                LastRiskCheckDataSource source = new LastRiskCheckDataSource(context, ownerId);
                return source.fetch(getAuthorizationHeader());
            }
        }).onResolved(response -> onRiskCheckDate(response))
                .onRejected(errorHandler);
    }

    public void fetchCheck(RiskCheckModel checkItems) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA135Result>>() {
            @Override
            protected CACommonResponse<CA135Result> runInBackground(Void... params) throws IOException, CoreServerException {
                ScheduleDetailSource source = new ScheduleDetailSource(context, ownerId);
                // Sends the given answers wrapped in a new CA134Body; onDetailResult turns the
                // result into a DiseaseRiskCheckModel for showDiseaseRiskCheck.
                return source.fetchScheduleDetail(getAuthorizationHeader(), new CA134Body(checkItems));
            }
        }).onResolved(response -> onDetailResult(response))
                .onRejected(errorHandler);
    }

    private void saveDetail(
            final Integer versionId,
            final RiskCheckModel checkItems) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                ScheduleUpdateSource source = new ScheduleUpdateSource(context, ownerId);
                String authorization = getAuthorizationHeader();
                // The version id is written onto the caller's RiskCheckModel, on the background
                // thread, before it is wrapped. After this runs, that object carries the new id.
                checkItems.setVersionId(versionId);
                CACommonResponse<Void> response = source.updateSchedule(authorization, new CA134Body(checkItems));
                return response;
            }
        }).onResolved(response -> onSaveResult(response))
                .onRejected(errorHandler);
    }

    /**
     * Loads and shows the current check; redraw decides whether Hda1cCode is kept.
     */
    public void refresh(boolean redraw) {
        fetchDetail(false, null, redraw);
    }

    /**
     * Two requests run in sequence: a load, then the update started from onCheckResult. Nothing is
     * saved if the load fails or returns an API failure.
     */
    public void save(RiskCheckModel checkItems, boolean redraw) {
        fetchDetail(true, checkItems, redraw);
    }

    private void onError(Throwable e) {
        notifyFailure(view, e);
    }
}
