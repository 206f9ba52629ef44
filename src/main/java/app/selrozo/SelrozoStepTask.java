package app.selrozo;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import oauth.AbstractStepRequest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.Samples;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.Sources;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.SelrozoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches step counts from Selrozo's daily statistics endpoint for a date range and adds them, day
 * by day, to the shared result. requestStep reads the stored tokens, builds an intercepted client
 * whose token store is a SelrozoRefreshTokenTask, and enqueues the request; StepResponseCallback
 * then reads the stepcount entries and ends the task. authorizeParameters is read by position:
 * client id, client secret, and at index 3 the subscription key.
 */
public class SelrozoStepTask extends AbstractStepRequest {

    public SelrozoStepTask(Activity activity, List<String> preferenceKeys, List<String> authorizeParameters, boolean sortedMode) {
        super(activity, preferenceKeys, authorizeParameters, sortedMode);
    }

    @Override
    protected boolean validate(String startDate, String endDate, int mode, IGetStepCallback callback) {
        ParameterValidator v = new ParameterValidator(this, startDate, endDate, mode, callback);
        // Checks four authorize parameters, two preference keys, valid dates within the 28-day
        // limit and in the expected format, and a listener.
        return v.hasActivity()
                && v.validateList(4)
                && v.validatePreferenceKeys(2)
                && v.validateDates()
                && v.isWithinDays(28)
                && v.validateFormat()
                && v.hasListener();
    }

    @Override
    public boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        String accessTokenKey = preferenceKeys.get(0);
        String refreshTokenKey = preferenceKeys.get(1);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String accessToken = pref.getString(accessTokenKey, null);
        String refreshToken = pref.getString(refreshTokenKey, null);

        String collectionKey = authorizeParameters.get(3);

        // Both tokens must be stored; if either is missing, no request is made and the task fails
        // with an authorization error.
        if (HealthUtils.isNotEmpty(accessToken) && HealthUtils.isNotEmpty(refreshToken)) {
            SelrozoApi api =
                    SelrozoApiClient.createWithInterceptor(
                            new SelrozoRefreshTokenTask(activity,
                                    preferenceKeys.get(0), preferenceKeys.get(1),
                                    authorizeParameters.get(0), authorizeParameters.get(1),
                                    this));
            // Dates arrive as yyyy-M-d and become full-day bounds: a one-digit month or day gains
            // a leading zero, the start gets T00:00:00 and the end T23:59:00, so the range covers
            // both end days.
            String startTime = HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd'T00:00:00'");
            String endTime = HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd'T23:59:00'");

            StepResponseCallback<List<SelrozoResponse>> responseCallback = new StepResponseCallback<>(callback, mode, result);

            Call<List<SelrozoResponse>> call =
                    api.getDailyStatistics(collectionKey, startTime, endTime);
            call.enqueue(responseCallback);
        } else {
            fail(Result.Status.FAIL_AUTHORIZATION);
        }
        // Returns true on both paths; the outcome arrives later through the result.
        return true;
    }

    /**
     * Declared as an inner class so it can call the enclosing task's finishWithResult, fail and
     * log.
     */
    public class StepResponseCallback<T> implements Callback<List<SelrozoResponse>> {

        IGetStepCallback callback;
        Result result;
        int mode;

        StepResponseCallback(IGetStepCallback callback, int mode, Result result) {
            this.callback = callback;
            this.result = result;
            this.mode = mode;
        }

        @Override
        public void onResponse(Call<List<SelrozoResponse>> call, Response<List<SelrozoResponse>> response) {
            if (response.isSuccessful()) {
                // Status is set to success before parsing; entries with any name other than
                // stepcount are skipped.
                result.setStatus(Result.Status.SUCCESS);
                for (SelrozoResponse resp : response.body()) {
                    if (resp.getName().equals("stepcount")) {
                        // Only the first source is read.
                        Iterator<Sources> sources = resp.getSources().iterator();
                        if (sources.hasNext()) {

                            List<Samples> samples = sources.next().getSamples();
                            for (Samples sample : samples) {

                                // Each sample's date-time is cut to its day, which keys the data
                                // added to the result.
                                String date = HealthUtils.reformatDate(sample.getDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                                List<String> hourlyList;
                                // In mode 1 the day holds one value, the sample rounded to a whole
                                // number, e.g. 8432.6 becomes "8433"; other modes get the padded
                                // hourly list built from null.
                                if (mode == 1) {
                                    hourlyList = new ArrayList<>();
                                    hourlyList.add(String.format(Locale.US, "%.0f", Double.valueOf(sample.getValue())));
                                } else {
                                    hourlyList = HealthUtils.padHourlyListNullable(null);
                                }
                                result.addData(date, hourlyList);
                            }

                        }
                    }
                }
            } else {
                // A 401 is reported as an authorization failure, any other non-2xx status as a
                // general failure.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            finishWithResult();
        }

        @Override
        public void onFailure(Call<List<SelrozoResponse>> call, Throwable t) {
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            // If the status is already success, the failure is not turned into a network error and
            // the task just finishes.
            if (!Result.Status.SUCCESS.equals(result.getStatus())) {
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            } else {
                finishWithResult();
            }
        }
    }
}
