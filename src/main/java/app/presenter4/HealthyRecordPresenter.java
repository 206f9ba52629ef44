/*
 * Loads health data for a DataView: the checkup list (CA113), the health type and BMI figures
 * (CA112), the advice summary (CA110), the last checkup date (CA109) and advice items filtered by
 * type (CA115). Each public load method runs one fetch in a SerialAsyncTask, and its private
 * handler checks isSuccess, converts the result and calls one view method. Unsuccessful responses
 * go to notifyApiFailure and exceptions in a handler go to notifyFailure. Every rejected task goes
 * to the shared errorHandler. It also reads and writes a daily urge date in storage, and it reads
 * a cached checkup date directly on the caller's thread.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import app.task.ErrorCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca109DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca110DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca112DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca113DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca115DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.model.AdviceHealthTypeModel;
import app.model.AdviceResultModel;
import app.model.CheckupResult;

public final class HealthyRecordPresenter extends UserSessionManager {
    private final DataView view;
    /**
     * Built once in the constructor and used as the onRejected callback by every load method, so
     * all task failures end in onError.
     */
    private final ErrorCallback<Throwable> errorHandler;

    public HealthyRecordPresenter(Context context, DataView view) {
        super(context, view);

        this.view = view;

        // The lambda captures the constructor's view argument, which is the same object stored in
        // the view field.
        errorHandler = error -> onError(view, error);
    }

    private void onRecordsLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {

                // The cast is unchecked because the response is raw; an element of another type
                // would throw ClassCastException inside the loop, where the catch below reports
                // it.
                @SuppressWarnings("unchecked")
                List<CA113Result> result = (List<CA113Result>)response.getResult();

                int resultCount = result.size();
                // Presized to the response size, with one CheckupResult per element in the same
                // order. An empty list from the server gives showRecords an empty list, while a
                // null result throws at size() and is reported through notifyFailure.
                List<CheckupResult> results = new ArrayList<>(resultCount);
                for (CA113Result element : result) {
                    CheckupResult checkupItem = new CheckupResult(element);

                    results.add(checkupItem);
                }

                view.showRecords(results);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view, throwable);
        }
    }

    public void loadRecords() {
        new SerialAsyncTask()
        .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA113Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA113Result>> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String auth = getAuthorizationHeader();

                        Ca113DataSource source = new Ca113DataSource(context, ownerId);

                        return source.fetch(auth);
                    }
                })
        .onResolved(response -> onRecordsLoaded(response))
        .onRejected(errorHandler);
    }

    private void onHealthTypeLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                Integer result = ((CA112Result)response.getResult()).getHealthType();

                // Only the health type is shown here; refreshHealthAge makes the same CA112
                // request but passes four fields to showMeasurement.
                view.showCount(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    public void loadHealthAge(final float height, final float weight) {
        new SerialAsyncTask()
        .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA112Result>>() {
                    @Override
                    protected CACommonResponse<CA112Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String auth = getAuthorizationHeader();

                        Ca112DataSource source = new Ca112DataSource(context, ownerId);

                        // Height and weight from the caller are passed to the fetch unchanged; no
                        // range check is made here.
                        return source.fetch(auth, height, weight);
                    }
                })
        .onResolved(response -> onHealthTypeLoaded(response))
        .onRejected(errorHandler);
    }

    private void onSummaryLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                CA110Result result = (CA110Result)response.getResult();

                // The raw CA110 result is wrapped whole in an AdviceResultModel before it reaches
                // the view.
                AdviceResultModel model = new AdviceResultModel(result);

                view.showSummary(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    public void loadSummary() {
        new SerialAsyncTask()
        .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA110Result>>() {
                    @Override
                    protected CACommonResponse<CA110Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String auth = getAuthorizationHeader();

                        Ca110DataSource source = new Ca110DataSource(context, ownerId);

                        return source.fetch(auth);
                    }
                })
        .onResolved(response -> onSummaryLoaded(response))
        .onRejected(errorHandler);
    }

    public String getDailyUrgeDate() {
        // The same storage key is used by setDailyUrgeDate, so this returns whatever string that
        // setter last stored.
        return storage.getString("HEALTHY_DAILY_URGE_DATE");
    }

    public void setDailyUrgeDate(String date) {
        storage.putString("HEALTHY_DAILY_URGE_DATE", date);
    }

    public String getDefaultUrgeDate() {
        return getAuthorization();
    }

    private void onCheckupDateLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                // The date string is passed to showTitle as received, with no parsing or
                // formatting.
                final String date = ((CA109Result)response.getResult()).getLastMedicalCheckupDate();

                view.showTitle(date);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view,  throwable);
        }
    }

    public void loadCheckupDate() {
        new SerialAsyncTask()
        .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA109Result>>() {
                    @Override
                    protected CACommonResponse<CA109Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String auth = getAuthorizationHeader();

                        Ca109DataSource source = new Ca109DataSource(context, ownerId);

                        return source.fetch(auth);
                    }
                })
        .onResolved(response -> onCheckupDateLoaded(response))
        .onRejected(errorHandler);
    }

    public String getCheckupDate() {
        String result;

        // Runs synchronously with no SerialAsyncTask and no authorization header, returning
        // getCachedDate from a new data source straight to the caller.
        Ca109DataSource source = new Ca109DataSource(context, ownerId);
        result = source.getCachedDate();

        return result;
    }

    private void onItemsFiltered(String listType, CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                List<CA115Result> results = (List<CA115Result>)response.getResult();
                // items holds only the matching models, while allItems receives every model; both
                // are passed to showCategories.
                ArrayList<AdviceHealthTypeModel> items = new ArrayList<>();
                ArrayList<AdviceHealthTypeModel> allItems = new ArrayList<>();
                for (CA115Result element : results) {
                    final AdviceHealthTypeModel model = new AdviceHealthTypeModel(element);

                    allItems.add(model);

                    // "00"が指定された場合は抽出しない
                    if ("00".equals(listType)) {
                        // With "00", every model is still added to allItems, so the view gets an
                        // empty items list and the full list.
                        continue;
                    }

                    // 指定された種別のものを抽出する
                    final String type = model.getHealthType();
                    // For listType "01" and health types "01", "02", "01", items ends with two
                    // models and allItems with three. A null health type throws here and is
                    // reported through notifyFailure.
                    if (!type.equals(listType)) {
                        continue;
                    }

                    items.add(model);
                }

                view.showCategories(items, allItems);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view, throwable);
        }
    }

    public void loadItemsByType(final String condition) {
        new SerialAsyncTask()
                .executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA115Result>>>() {
                            @Override
                            protected CACommonResponse<List<CA115Result>> runInBackground(Void... params)
                                    throws IOException, CoreServerException {
                                String auth = getAuthorizationHeader();

                                Ca115DataSource source = new Ca115DataSource(context, ownerId);
                                // The fetch always asks for "00", whatever condition was given;
                                // the condition is applied only afterwards, when onItemsFiltered
                                // filters the list.
                                final String emptyAll = "00";

                                return source.fetch(auth, emptyAll);
                            }
                        })
                .onResolved(response -> onItemsFiltered(condition, response))
                .onRejected(errorHandler);
    }

    private void onBmiLoaded(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                final CA112Result result = (CA112Result)response.getResult();

                // The four CA112 fields are passed in the order BMI, age, health age, health type.
                view.showMeasurement(
                    result.getBmi(),
                    result.getAge(),
                    result.getHealthAge(),
                    result.getHealthType()
                );
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view, throwable);
        }
    }

    public void refreshHealthAge(final float height, final float weight) {
        new SerialAsyncTask()
                .executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA112Result>>() {
                            @Override
                            protected CACommonResponse<CA112Result> runInBackground(Void... params)
                                    throws IOException, CoreServerException {
                                String auth = getAuthorizationHeader();

                                Ca112DataSource source = new Ca112DataSource(context, ownerId);
                                CACommonResponse<CA112Result> result = source.fetch(auth, height, weight);

                                return result;
                            }
                        })
                .onResolved(response -> onBmiLoaded(response))
                .onRejected(errorHandler);
    }

    private void onError(DataView target, Throwable error) {
        // The target is always the view captured by errorHandler in the constructor.
        notifyFailure(target,  error);
    }
}
