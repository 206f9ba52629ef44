/*
 * Base for an authorization flow. start logs a start line, runs the subclass's validate, then
 * either calls execute or reports FAIL_PARAMETER. One Result, created as FAIL_OTHER, is shared by
 * every path. Debug lines collect in it only when debugEnabled is set, and fail, finishWithResult
 * and notifyCallback deliver it after adding an end line.
 */
package health.auth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public abstract class AuthTask implements IntentHandler {
    protected Activity activity;
    protected List<String> authorizeParameters;
    protected List<String> preferenceKeys;
    protected boolean debugEnabled;
    protected IAuthorizeCallback callback;
    protected Result result;

    public AuthTask(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys, boolean debugEnabled,
                    IAuthorizeCallback callback) {
        this.activity = activity;
        this.authorizeParameters = authorizeParameters;
        this.preferenceKeys = preferenceKeys;
        this.debugEnabled = debugEnabled;
        this.callback = callback;

        // Starts as FAIL_OTHER, so delivering it before any status is set reports a generic
        // failure.
        this.result = new Result(Result.Status.FAIL_OTHER);
    }

    public void start() {
        log(LogMessages.authStartLog());
        if (validate()) {
            // No callback fires on this branch here; it comes when fail, finishWithResult or
            // notifyCallback is called.
            execute();
        } else {
            result.setStatus(Result.Status.FAIL_PARAMETER);
            notifyCallback(result);
        }
    }

    public void logDebugList(List<String> logs) {
        if (debugEnabled) {
            result.addDebugLog(logs);
        }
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
     * Delivers the shared result field, logging the end line first so the callback sees it. A null
     * callback is skipped.
     */
    public void notifyCallback(Result result) {
        log(LogMessages.authEndLog());
        if (callback != null) {
            callback.callback(this.result);
        }
    }

    protected abstract boolean validate();

    protected abstract void execute();

    public IAuthorizeCallback getCallback() {
        return callback;
    }

    public void finishWithResult() {
        notifyCallback(result);
    }

    public Result getResult() {
        return result;
    }
}
