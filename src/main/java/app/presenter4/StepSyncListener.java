package app.presenter4;

import java.util.ArrayList;
import java.util.Date;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.model.DailySteps;

/**
 * Callbacks for step sync: the status, messages, a date, and the daily steps for a date.
 */
public interface StepSyncListener extends BaseView {
    void onResultStatus(Result.Status status);

    void onMessage(String message);

    void onDateReceived(String value, Date date);

    void onItemsReceived(Date date, ArrayList<DailySteps> steps);
}
