/*
 * Callbacks for a step-data sync: failure status, error message, last sync date, and daily step
 * lists for a date.
 */
package app.presenter4;

import java.util.ArrayList;
import java.util.Date;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.model.DailySteps;

public interface StepSyncListener extends BaseView {
    void onSyncFailed(Result.Status status);

    void onError(String message);

    void onLastSyncDate(String value, Date date);

    void onStepsReady(Date date, ArrayList<DailySteps> steps);
}
