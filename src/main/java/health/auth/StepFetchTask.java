/*
 * Base for a step-count request. run stores the callback, logs a start line, then calls the
 * subclass's validate followed by execute2, or fail with FAIL_PARAMETER. fetchSteps routes a
 * single day through run. One Result, created as FAIL_OTHER, collects debug lines when
 * debugEnabled is set, and fail, finishWithResult and start deliver it.
 */
package health.auth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public abstract class StepFetchTask implements Logger {
    protected Activity activity;
    protected List<String> authorizeParameters;
    protected List<String> preferenceKeys;
    protected boolean debugEnabled;
    protected IGetStepCallback callback;
    protected Result result;

    public StepFetchTask(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys, boolean debugEnabled) {
        this.activity = activity;
        this.authorizeParameters = authorizeParameters;
        this.preferenceKeys = preferenceKeys;
        this.debugEnabled = debugEnabled;
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    /**
     * Delivers the current result; callback is set only in run, so this needs a prior run.
     */
    public void start() {
        notifyCallback(result);
    }

    // A single date is used as both the start and the end of the range
    public void fetchSteps(String date, int format, IGetStepCallback callback) {
        run(date, date, format, callback);
    }

    @Override
    public void log(String message) {
        if (debugEnabled) {
            result.addDebugLog(message);
        }
    }

    public void fail(Result.Status status) {
        result.setStatus(status);
        notifyCallback(result);
    }

    /**
     * Unlike AuthTask there is no null check, so callback must already be set. The end line is
     * logged before delivery so it is included.
     */
    public void notifyCallback(Result result) {
        log(LogMessages.stepFetchEndLog());
        callback.callback(this.result);
    }

    protected abstract boolean validate(String startDate, String endDate, int format, IGetStepCallback callback);

    public Result getResult() {
        return result;
    }

    public void finishWithResult() {
        notifyCallback(result);
    }

    protected abstract void execute2(String startDate, String endDate, int format, IGetStepCallback callback);

    public void run(String startDate, String endDate, int format, IGetStepCallback callback) {
        // Stored first so that fail on the validation branch can reach it.
        this.callback = callback;
        log(LogMessages.stepFetchStartLog());
        if (validate(startDate, endDate, format, callback)) {
            execute2(startDate, endDate, format, callback);
        } else {
            fail(Result.Status.FAIL_PARAMETER);
        }
    }
}
