/*
 * Fetches step counts for a date range from a remote wellness API and reports them through the
 * result and notifyCallback members inherited from AbstractStepRequest. validate runs the
 * parameter checks; requestStep then reads three stored values from default SharedPreferences,
 * builds a PulseApi client with a RefreshTokenTask, and enqueues either one daily-summary request
 * or a series of paged pulse requests. The response callbacks fill the shared result, set its
 * status and call notifyCallback when their work is done, while requestStep returns at once.
 */
package garrinex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import health.auth.Constants;
import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oauth.AbstractStepRequest;

public class EpsonStepInfoProvider extends AbstractStepRequest {

    public EpsonStepInfoProvider(Activity context, List<String> preferenceKeys, List<String> credentials, boolean showLog) {
        super(context, preferenceKeys, credentials, showLog);
    }

    /**
     * Checks run in order, and the && chain stops at the first one that fails, so each later check
     * may assume the earlier ones passed.
     */
    @Override
	protected boolean validate(String from, String to, int type, IGetStepCallback listener) {
		ParameterValidator validator = new ParameterValidator(this, from, to, type, listener);

		return validator.hasActivity()
			&& validator.validateList(3)
			&& validator.validatePreferenceKeys(3)
			&& validator.validateDates()
			&& validator.isDateRangeValid()
			&& validator.validateFormat()
			&& validator.hasListener();
	}

    @SuppressWarnings({ "unchecked", "deprecation" })
    @Override
    public boolean requestStep(String fromDate, String toDate, int dataCategory, IGetStepCallback callback) {
        // Preference keys are read by position (0, 1, 2); all three stored values must be
        // non-empty, or the request ends with FAIL_AUTHORIZATION before any network call.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String refreshToken = prefs.getString(preferenceKeys.get(0), null);
        String key = prefs.getString(preferenceKeys.get(1), null);
        String uid = prefs.getString(preferenceKeys.get(2), null);

        if (!HealthUtils.isNotEmpty(refreshToken)
                || !HealthUtils.isNotEmpty(key)
                || !HealthUtils.isNotEmpty(uid)) {
            fail(Result.Status.FAIL_AUTHORIZATION);
        } else {
            // The client gets a RefreshTokenTask built from the preference keys, the first two
            // authorize parameters and this provider.
            PulseApi api = ServiceFactory.sensingService(new RefreshTokenTask(activity, preferenceKeys, authorizeParameters.get(0), authorizeParameters.get(1), this));

            // dataCategory 1 asks for one total per day; every other value takes the hourly path.
            if (dataCategory == 1) { // Daily
                HashMap<String, String> dailyParams = new HashMap<>();
                // Input dates are parsed as yyyy-M-d and sent zero-padded as yyyy-MM-dd; the
                // callback receives the same range listed in that padded form.
                dailyParams.put("from", HealthUtils.reformatDate(fromDate, "yyyy-M-d", "yyyy-MM-dd"));
                dailyParams.put("to", HealthUtils.reformatDate(toDate, "yyyy-M-d", "yyyy-MM-dd"));
                // One daily request is sent with limit 31 and no offset; DailySummaryCallback
                // never asks for further pages.
                dailyParams.put("limit", "31");
                DailySummaryCallback dailyCallback = new DailySummaryCallback(result,
                        HealthUtils.dateRangeWithPattern(fromDate, toDate, "yyyy-MM-dd"));
                api.getDailySummary(uid, dailyParams).enqueue(dailyCallback);
            } else { // Hourly
                HashMap<String, String> dailyParams = new HashMap<>();
                dailyParams.put("from", HealthUtils.reformatDate(fromDate, "yyyy-M-d", "yyyy-MM-dd"));
                dailyParams.put("to", HealthUtils.reformatDate(toDate, "yyyy-M-d", "yyyy-MM-dd"));
                // Paging starts at offset 0; PulseListCallback changes and resends this same map
                // for later pages.
                dailyParams.put("offset", "0");
                dailyParams.put("limit", "100");
                List<String> dates = HealthUtils.dateRangeWithPattern(fromDate, toDate, "yyyy-MM-dd");
                // uid goes into the constructor parameter named accessToken and is later used as
                // the userId path segment for follow-up pages.
                PulseListCallback listCallback = new PulseListCallback(result, dates, api, uid, dailyParams);
                api.getPulses(uid, dailyParams).enqueue(listCallback);
            }

        }
        // Returns true on every path; failures are reported through fail or through the callbacks.
        return true;
    }


    /**
     * Shared state for both response handlers. The two-argument constructor leaves api,
     * accessToken and params null, which only suits callbacks that send no follow-up requests.
     */
    abstract class CallbackBase implements Callback<PulseListResponse> {
        Result result;
        List<String> dates;
        PulseApi api;
        String accessToken;
        HashMap<String, String> params;

        CallbackBase(Result result, List<String> dates, PulseApi api,
                     String accessToken, HashMap<String, String> params) {
            this.result = result;
            this.dates = dates;
            this.api = api;
            this.accessToken = accessToken;
            this.params = params;
        }

        CallbackBase(Result result, List<String> dates) {
            this.result = result;
            this.dates = dates;
        }

        @Override
        public void onFailure(Call<PulseListResponse> call, Throwable t) {
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            result.addErrorLog(t.getMessage());
            fail(Result.Status.FAIL_NETWORK);
        }
    }

    /**
     * One instance handles every page, so its counters and accumulated data are shared by all page
     * responses; the status is set and notifyCallback called only when completedPages reaches
     * totalPages.
     */
    class PulseListCallback<T> extends CallbackBase {
        private Result.Status status = Result.Status.SUCCESS;
        private Integer nextOffset = 0;
        private boolean firstPage = true;
        /**
         * totalPages starts at 1, so a failure on the first page, before any total is known, still
         * completes the request.
         */
        private double totalPages = 1, completedPages = 0;

        /**
         * TreeMap keeps keys sorted, which for yyyy-MM-dd strings is chronological order.
         */
        private Map<String, List<Integer>> dataByDate = new TreeMap<>();

        PulseListCallback(Result result, List<String> dates, PulseApi api,
                     String accessToken, HashMap<String, String> params) {
            super(result, dates, api, accessToken, params);

            // Each requested date gets a fresh hourly list in the private accumulator and in the
            // result's data map, which is cast to Map<String, List<Integer>> without a check.
            for (String date : dates) {
                dataByDate.put(date, HealthUtils.newHourlyIntegerList());
                ((Map<String, List<Integer>>) result.getData()).put(date, HealthUtils.newHourlyIntegerList());
            }

        }

        @Override
        public void onResponse(Call<PulseListResponse> call, Response<PulseListResponse> response) {

            // Counted before the response is inspected, so error pages also move the request
            // toward completion.
            completedPages++;

            if (response.isSuccessful()) {
                PulseListResponse data = response.body();

                for (PulseListResponse.PulseItem item : data.getItems()) {
                    long start = HealthUtils.parseDateTime(item.getStartDate(), item.getStartTime());
                    long end = HealthUtils.parseDateTime(item.getEndDate(), item.getEndTime());
                    // Each record is binned by the midpoint of its start and end: one running from
                    // 10:40 to 11:20 is counted at 11:00, in the hour hourOfDay reports for it.
                    long mid = (end - start) / 2;

                    long averageTime = start + mid;
                    String dateStr = HealthUtils.formatDate(averageTime);
                    int hourIndex = HealthUtils.hourOfDay(averageTime);

                    List<Integer> dayData = dataByDate.get(dateStr);

                    // Records whose midpoint falls outside the requested dates find no list and
                    // are dropped; steps go through Integer.parseInt, so a non-numeric value
                    // throws NumberFormatException.
                    if (dayData != null && dayData.size() > 0) {
                        dayData.set(hourIndex, dayData.get(hourIndex) + Integer.parseInt(item.getStep()));
                    }
                }

                // Only the first successful response sets the page count and sends the remaining
                // requests; later pages skip this block.
                if (firstPage) {
                    firstPage = false;

                    if (data.getTotal() > 0) {
                        // The page count is the total divided by MAX_SIZE, rounded up: a total
                        // worth 2.5 pages gives 3.
                        totalPages = new BigDecimal(data.getTotal()).divide(new BigDecimal(Constants.MAX_SIZE), 0, BigDecimal.ROUND_CEILING).intValue();
                    } else {
                        totalPages = 1;
                    }

                    // For a total worth 2.5 pages this sends offsets MAX_SIZE and 2×MAX_SIZE, two
                    // more requests to go with the first and matching totalPages of 3; all of them
                    // report back to this same callback.
                    while (nextOffset + Constants.MAX_SIZE < data.getTotal()) {
                        nextOffset += Constants.MAX_SIZE;
                        params.put("offset", String.valueOf(nextOffset));
                        api.getPulses(accessToken, params).enqueue(this);
                    }
                }
            } else {
                // Only the first error is kept: a later page cannot overwrite an earlier
                // FAIL_AUTHORIZATION or FAIL_OTHER.
                if (response.code() == 401) {
                    if (status == Result.Status.SUCCESS) {
                        status = Result.Status.FAIL_AUTHORIZATION;
                    }
                } else {
                    if (status == Result.Status.SUCCESS) {
                        status = Result.Status.FAIL_OTHER;
                    }
                }
            }

            // The exact comparison of doubles holds because both only ever hold whole numbers. On
            // success the accumulated map replaces the result's data; otherwise the result keeps
            // what the constructor put in it.
            if (totalPages == completedPages) {
                result.setStatus(status);
                if (status == Result.Status.SUCCESS) {
                    result.setData(dataByDate);
                }

                notifyCallback(result);
            }
        }

        @Override
        public void onFailure(Call<PulseListResponse> call, Throwable t) {
            // A network failure also counts as a finished page, so completion can still fire;
            // unlike CallbackBase.onFailure this neither adds an error log nor calls fail.
            completedPages++;

            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            if (status == Result.Status.SUCCESS) {
                status = Result.Status.FAIL_NETWORK;
            }

            if (totalPages == completedPages) {
                result.setStatus(status);
                // When the last page to finish is a network failure, the data is cleared to null
                // whatever status was stored.
                result.setData(null);

                notifyCallback(result);
            }
        }
    }

    /**
     * Builds one single-element list per requested date from the summary response; a date with no
     * matching item gets "0".
     */
    public class DailySummaryCallback<T> extends CallbackBase {

        DailySummaryCallback(Result result, List<String> dates) {
            super(result, dates);
        }

        @Override
        public void onResponse(Call<PulseListResponse> call, Response<PulseListResponse> response) {
            if (response.isSuccessful()) {
                result.setStatus(Result.Status.SUCCESS);
                PulseListResponse data = response.body();

                for (String d : dates) {
                    String count = "0";

                    // Every item is scanned for each date; if several share a date, the last one's
                    // step string wins.
                    for (PulseListResponse.PulseItem i : data.getItems()) {
                        if (i.getDate().equals(d)) {
                            count = i.getStep();
                        }
                    }

                    result.addData(d, Arrays.asList(count));
                }
            } else {
                // A 401 maps to FAIL_AUTHORIZATION and any other unsuccessful code to FAIL_OTHER;
                // notifyCallback runs once in every case.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }

            notifyCallback(result);
        }
    }
}
