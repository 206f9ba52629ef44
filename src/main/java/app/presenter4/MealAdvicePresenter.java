package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.ActivityRecordDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.EatAdviceApi;
import jp.co.lorlenix.kenkoappli.data.datasource.ScheduleUpdateDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ContentCategory;

import app.common.security.Logger;

import app.model.AnalysisResultModel;
import app.model.ItemTypeSet;
import app.model.MealAdviceModel;

/**
 * Presenter for the meal advice screen.
 *
 * @see BasePresenter
 */
public final class MealAdvicePresenter extends BasePresenter {

    private static final String TAG = "z6";

    private final ContentView view;

    public MealAdvicePresenter(Context context, ContentView view) {
        super(context, view);
        this.view = view;
    }

    // ---- Public API ----

    /**
     * Requests meal advice based on the given analysis result (CA139).
     *
     * @param analysisResult the analysis result to base the advice on
     */
    public void requestMealAdvice(AnalysisResultModel analysisResult) {
        // The body is built on the calling thread. The CA138 body, by contrast, is built in the
        // background.
        final CA139Body body = new CA139Body(analysisResult);

        MealAdvicePresenter self = this;
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void,
                        CACommonResponse<CA139Result>>() {
                    @Override
                    protected CACommonResponse<CA139Result> runInBackground(
                            Void... params
                    ) throws IOException, CoreServerException {
                        ActivityRecordDataSource dataSource =
                                new ActivityRecordDataSource(context, ownerId);
                        return dataSource.fetchActivityRecord(
                                getAuthorizationHeader(), body);
                    }
                })
                .onResolved(result -> self.onMealAdviceLoaded(result))
                .onRejected(e -> self.onMealAdviceError(e));
    }

    /**
     * Updates the nutrient settings on the server (CA138).
     *
     * @param foodAlertList nutrient items to send
     */
    public void updateNutrientSetting(final ItemTypeSet foodAlertList) {
        MealAdvicePresenter self = this;
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(
                            Void... params
                    ) throws IOException, CoreServerException {
                        CA138Body body = new CA138Body(foodAlertList);
                        ScheduleUpdateDataSource dataSource =
                                new ScheduleUpdateDataSource(context, ownerId);
                        return dataSource.fetchScheduleUpdate(
                                getAuthorizationHeader(), body);
                    }
                })
                .onResolved(result -> self.onBewareNutrientsLoaded(result))
                .onRejected(e -> self.onNutrientErrorPlaceholder(e));
    }

    /**
     * Reports the {@link ContentCategory#EAT} task as completed to the server (CA122).
     */
    public void completeEatTask() {
        MealAdvicePresenter self = this;
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(
                            Void... params
                    ) throws IOException, CoreServerException {
                        EatAdviceApi dataSource = new EatAdviceApi(context, ownerId);
                        String token = getAuthorizationHeader();
                        return dataSource.fetch(token, ContentCategory.EAT);
                    }
                })
                .onResolved(result -> self.onEatTaskUpdated(result))
                .onRejected(e -> self.onEatTaskError(e));
    }

    // ---- Callbacks ----

    /**
     * Called when the meal advice response is received.
     */
    private void onMealAdviceLoaded(CACommonResponse<CA139Result> response) {
        // Exceptions thrown while building the model or updating the view are caught here, so they
        // reach the view as a failure and are logged.
        try {
            if (BasePresenter.isSuccess(response)) {
                CA139Result result = response.getResult();
                MealAdviceModel model = new MealAdviceModel(result);
                view.showResult(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
            Logger.error(TAG, "Failed on getting meal advice", t);
        }
    }

    /**
     * Called when the meal advice request fails.
     */
    private void onMealAdviceError(Throwable e) {
        // Unlike the nutrient and eat-task error paths, this one also logs the throwable before
        // notifying the view.
        Logger.error(TAG, e.toString(), e);
        notifyFailure(view, e);
    }

    // ---- Nutrient callbacks ----

    /**
     * Called when the nutrient setting response is received.
     */
    private void onBewareNutrientsLoaded(CACommonResponse<Void> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                // On success of the CA138 update the view is only told so; no response data is
                // used.
                view.onNutrientSettingUpdated();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
            Logger.error(TAG, "Failed on getting beware nutrients", t);
        }
    }

    /**
     * Called when the nutrient setting request fails.
     */
    private void onNutrientErrorPlaceholder(Throwable e) {
        notifyFailure(view, e);
    }

    // ---- Eat task callbacks ----

    /**
     * Called when the eat task completion response is received.
     */
    private void onEatTaskUpdated(CACommonResponse<Void> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                // On success of the EAT request the view is only told so, since the response
                // carries no body.
                view.onEatTaskCompleted();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
            Logger.error(TAG, "Failed on getting beware nutrients", t);
        }
    }

    /**
     * Called when the eat task completion request fails.
     */
    private void onEatTaskError(Throwable e) {
        // No log is written here; the failure goes only to the view.
        notifyFailure(view, e);
    }
}
