/*
 * Checks a task's inputs before it runs: it copies the task's fields at construction and logs each
 * check through the task. One constructor copies from an AuthTask; the other copies from a
 * StepFetchTask plus the requested dates, format and listener. Fields the chosen constructor
 * leaves unset stay null or 0, so the date checks fail for a validator built from an AuthTask.
 */
package health.auth;

import android.app.Activity;

import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.ResultData;

public class ParameterValidator {
    /**
     * The task itself, so check lines land in its debug log.
     */
    private Logger logger;
    private Activity activity;
    private List<String> authorizeParameters;
    private List<String> preferenceKeys;
    private IAuthorizeCallback callback;
    private String startDate;
    private String endDate;
    private int format;
    private ResultData listener;

    public ParameterValidator(AuthTask authTask) {
        this.logger = authTask;
        this.activity = authTask.activity;
        this.authorizeParameters = authTask.authorizeParameters;
        this.preferenceKeys = authTask.preferenceKeys;
        this.callback = authTask.callback;
    }

    /**
     * callback is not copied here and stays null.
     */
    public ParameterValidator(StepFetchTask stepFetchTask, String startDate, String endDate, int format, ResultData listener) {
        this.logger = stepFetchTask;
        this.activity = stepFetchTask.activity;
        this.authorizeParameters = stepFetchTask.authorizeParameters;
        this.preferenceKeys = stepFetchTask.preferenceKeys;

        this.startDate = startDate;
        this.endDate = endDate;
        this.format = format;
        this.listener = listener;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    public boolean hasActivity() {
        log(LogMessages.activityCheckLog());

        return activity != null;
    }

    /**
     * Requires exactly len entries, none null or empty; a null list fails.
     */
    public boolean validateList(int len) {
        log(LogMessages.authorizeParametersCheckLog());
        if (authorizeParameters == null || authorizeParameters.size() != len) {
            return false;
        }
        for (String authorizeParameter : authorizeParameters) {
            if (HealthUtils.isEmpty(authorizeParameter)) {
                return false;
            }
        }
        return true;
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * Requires at least len entries and checks only the first len; entries past len may be empty.
     */
    public boolean validateListMin(int len) {
        log(LogMessages.authorizeParametersCheckLog());
        if (authorizeParameters == null || authorizeParameters.size() < len) {
            return false;
        }
        for (int i = 0; i < len; i++) {
            if (HealthUtils.isEmpty(authorizeParameters.get(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean hasListener() {
        return listener != null;
    }

    /**
     * Start must not be after end and the inclusive span must be at most n days; unparseable dates
     * give false.
     */
    public boolean isWithinDays(int n) {
        return HealthUtils.isDateRangeValid(startDate, endDate, n);
    }

    /**
     * Both dates must be strict yyyy-M-d, as checked by HealthUtils.isValidDate.
     */
    public boolean validateDates() {
        log(LogMessages.targetValueCheckLog());
        return HealthUtils.isValidDate(startDate) &&
                HealthUtils.isValidDate(endDate);
    }

    /**
     * Same exact-size, no-empty rule as validateList, applied to preferenceKeys.
     */
    public boolean validatePreferenceKeys(int len) {
        log(LogMessages.preferenceKeysCheckLog());
        if (preferenceKeys == null || preferenceKeys.size() != len) {
            return false;
        }
        for (String key : preferenceKeys) {
            if (HealthUtils.isEmpty(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fixed limit of 31 inclusive days, so equal dates pass and a 32-day span fails.
     */
    public boolean isDateRangeValid() {
        return HealthUtils.isDateRangeValid(startDate, endDate, 31);
    }

    public boolean validateFormat() {
        log(LogMessages.formatCheckLog());
        return format == 1 || format == 2;
    }
}
