/*
 * Requests step counts for a date range and converts them into per-day or per-hour buckets.
 * requestStep reads both stored tokens and builds an API client with a token-refresh interceptor.
 * It then posts the range, the access token and a data filter asynchronously. StepResponseCallback
 * keeps the matching records and adds them into a StepHistogram, stores its buckets in result and
 * notifies the callback. If either token is missing, the request fails with FAIL_AUTHORIZATION and
 * no network call is made.
 */
package cysatix.api;

import static health.auth.HealthUtils.isNotEmpty;
import static health.auth.HealthUtils.parseDate;
import static health.auth.HealthUtils.reformatDate;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import health.auth.LogMessages;
import health.auth.ParameterValidator;

import cysatix.api.StepHistogram.Granularity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import oauth.AbstractStepRequest;

/**
 *  Health Planet から歩数データを取得する
 */

public class StepDataFetcher extends AbstractStepRequest {

    public StepDataFetcher(Activity activity, List<String> authorizeParameters,
                           List<String> preferenceKeys, boolean debug) {
        super(activity, authorizeParameters, preferenceKeys, debug);
    }

    @Override
    protected boolean validate(String from, String to, int mode, IGetStepCallback callback) {
        ParameterValidator validator = new ParameterValidator(this, from, to, mode, callback);
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(2)
                && validator.validateDates()
                && validator.isDateRangeValid()
                && validator.validateFormat()
                && validator.hasListener();
    }


    /**
     * Holds the request's range and mode for the response handler, and reports transport errors as
     * FAIL_NETWORK with the error text added to the log.
     */
    abstract class BaseStepCallback implements Callback<VitalResponse> {
        Result result;
        String startDate;
        String endDate;
        int mode;

        BaseStepCallback(Result result, String startDate, String endDate, int mode) {
            this.result = result;
            this.startDate = startDate;
            this.endDate = endDate;
            this.mode = mode;
        }

        @Override
        public void onFailure(Call<VitalResponse> call, Throwable t) {
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            result.addErrorLog(t.getMessage());
            fail(Result.Status.FAIL_NETWORK);
        }
    }


    /**
     * Turns an HTTP reply into the result. On success it builds buckets; on an error code it maps
     * the code to a failure status.
     */
    public class StepResponseCallback<T> extends BaseStepCallback {

        StepResponseCallback(Result result, String startDate, String endDate, int mode) {
            super(result, startDate, endDate, mode);
        }

        @Override
        public void onResponse(Call<VitalResponse> call,
                               Response<VitalResponse> response) {
            if (response.isSuccessful()) {
                // SUCCESS is set before the records are parsed. Each value must be an integer
                // string for Integer.parseInt.
                result.setStatus(Result.Status.SUCCESS);
                VitalResponse body = response.body();
                // Mode 1 gives one bucket per day; any other mode gives 24 hourly buckets per day.
                Granularity g = (mode == 1) ? Granularity.DATE : Granularity.HOUR;
                StepHistogram histogram = new StepHistogram(startDate, endDate, g);
                for (VitalResponse.VitalRecord stepRecord : body.getData()) {
                    // Keeps only the records whose "t" tag equals the code sent in the data filter
                    // of the request.
                    if ("6331".equals(stepRecord.getTime())) {
                        String dateFormat = "yyyyMMdd";
                        // Records with manufacturer "0" carry a time down to the second. The
                        // others carry only the day, so in hourly mode they fall into hour 0 of
                        // their day.
                        if (stepRecord.getManufacturer().equals("0")) {
                            dateFormat = "yyyyMMddHHmmss";
                        }
                        Date date = parseDate(stepRecord.getDate(), dateFormat);
                        int steps = Integer.parseInt(stepRecord.getValue());
                        histogram.add(date, steps);
                    }
                }
                // The data is the histogram's map keyed by yyyy-MM-dd, with every day in the range
                // present, even days with no records.
                result.setData(histogram.getBuckets());

            } else {
                // The interceptor may already have tried a refresh and retry, so a 400 or 401 here
                // is the final answer.
                if ((response.code() == 401) || (response.code() == 400)) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }
            notifyCallback(result);
        }
    }

    // 歩数取得のリクエスト処理
    @Override
    public boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(activity);
        // Index 0 is the access-token key and index 1 is the refresh-token key; both must be
        // non-empty to send the request.
        String accessToken = prefs.getString(preferenceKeys.get(0), null);
        String refreshToken = prefs.getString(preferenceKeys.get(1), null);
        if (isNotEmpty(accessToken) && isNotEmpty(refreshToken)) {
            // Passes this fetcher as the logger, so refresh and retry events appear in the same
            // log.
            RefreshTokenTask refreshTask = new RefreshTokenTask(activity,
                    preferenceKeys.get(0), preferenceKeys.get(1),
                    authorizeParameters.get(0), authorizeParameters.get(1), authorizeParameters.get(2),
                    this);
            CysaTixApi api = CysaTixClient.createWithTokenRefresh(refreshTask);
            HashMap<String, String> options = new HashMap<String, String>();
            // The input uses unpadded year-month-day. The start becomes a zero-padded date at
            // 000000 and the end becomes a zero-padded date at 235959, so both end days are
            // covered in full.
            options.put("from", reformatDate(startDate, "yyyy-M-d", "yyyyMMdd000000"));
            options.put("to", reformatDate(endDate, "yyyy-M-d", "yyyyMMdd235959"));
            options.put("access_token", accessToken);
            options.put("data", "[{\"t\":\"6331\"}]");
            options.put("date", "1");
            StepResponseCallback customCallback = new StepResponseCallback<VitalResponse>
                    (result, startDate, endDate, mode);
            Call<VitalResponse> call = api.getVitalData(options);
            call.enqueue(customCallback);
        } else {
            fail(Result.Status.FAIL_AUTHORIZATION);
        }

        // Returns true even after a synchronous failure; the outcome is always delivered through
        // the callback.
        return true;
    }
}
