/*
 * Fetches measurement records for a date range and turns them into a list of 24 hourly values per
 * day, or a one-value daily sum when mode is 1. requestStep reads the stored tokens, builds an
 * authenticated OauthApi whose token store is a RefreshTokenTask, and posts the first measureData
 * request. DataFetchCallback handles each page, gathering values per device and day and re-posting
 * while a pagination key comes back. After the last page it merges devices by taking the larger
 * value per hour and fills the shared result. Every outcome ends in fail with the chosen status,
 * SUCCESS included.
 */
package app.health;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import oauth.AbstractStepRequest;
import com.google.gson.GsonBuilder;

public class DataFetchTask extends AbstractStepRequest {
    /**
     * Chosen on each requestStep call and passed to both the API client and the refresh task.
     */
    private String host;

    /**
     * One instance lives for a whole request: the same object is re-enqueued for each page, so
     * dayCaches and requestParams carry over from page to page.
     */
    private class DataFetchCallback<T> implements Callback<MeasureResponse> {
        /**
         * Keyed by device model name joined with serial id; each value holds that device's hourly
         * data per day.
         */
        Map<String, DayCache> dayCaches = new HashMap();
        /**
         * The requested days, in order; they decide which days go into the result and in what
         * order.
         */
        List<String> keys;
        int mode;
        OauthApi api;
        HashMap<String, Object> requestParams;
        Result result;

        DataFetchCallback(int mode, Result result, List<String> keys, OauthApi api, HashMap<String, Object> requestParams) {
            this.mode = mode;
            this.result = result;
            this.keys = keys;
            this.api = api;
            this.requestParams = requestParams;
        }

        @Override
        public void onResponse(Call<MeasureResponse> call, Response<MeasureResponse> response) {
            Result.Status status;
            DataFetchTask dataFetchTask;
            if (response.isSuccessful()) {
                MeasureResponse.ResultPage resultPage = ((MeasureResponse) response.body()).returnedValue;
                if (resultPage != null) {
                    // Pages are parsed only when their device category is "2", the same value sent
                    // in the request; other pages go straight to the pagination check.
                    if (!(resultPage.deviceModelList == null || resultPage.deviceCategory == null || !resultPage.deviceCategory.equals("2"))) {
                        for (MeasureResponse.DeviceModel deviceModel : resultPage.deviceModelList) {
                            if (deviceModel.deviceModelName != null) {
                                List<MeasureResponse.DeviceMeasures> list = deviceModel.deviceSerialIdList;
                                if (list != null) {
                                    for (MeasureResponse.DeviceMeasures deviceMeasures : list) {
                                        if (deviceMeasures.deviceSerialId != null && deviceMeasures.measureList != null) {
                                            // The key is a plain concatenation, so a device seen
                                            // on an earlier page gets its earlier cache back.
                                            String cacheKey = deviceModel.deviceModelName + deviceMeasures.deviceSerialId;
                                            DayCache dayCache = new DayCache(deviceModel.deviceModelName, deviceMeasures.deviceSerialId);
                                            if (this.dayCaches.containsKey(cacheKey)) {
                                                dayCache = (DayCache) this.dayCaches.get(cacheKey);
                                            }
                                            for (MeasureResponse.MeasureRecord measureRecord : deviceMeasures.measureList) {
                                                // A record counts only with a non-zero decision flag
                                                // and a measureDateFrom of exactly 13 decimal
                                                // digits, which the digit slicing in HourlyData
                                                // relies on.
                                                if (measureRecord.decisionFlag != 0 && (measureRecord.measureDateFrom + "").length() == 13) {
                                                    MeasureResponse.BodyIndexes bodyIndexes = measureRecord.bodyIndexList;
                                                    if (bodyIndexes != null && bodyIndexes.bodyIndex513 != null) {
                                                        // The record's day key, which must match the day
                                                        // strings in keys for the final lookup to find its
                                                        // hours.
                                                        String formatDateInZone = HealthUtils.formatDateInZone(measureRecord.measureDateFrom, "GMT");
                                                        HourlyData hourlyData = new HourlyData(formatDateInZone, measureRecord.measureDateFrom, new LinkedHashMap());
                                                        if (dayCache.getEntries().containsKey(formatDateInZone)) {
                                                            hourlyData = dayCache.getEntry(formatDateInZone);
                                                        }
                                                        // A fresh HourlyData carries this record's own
                                                        // timestamp and gives 0. For a stored entry whose
                                                        // timestamp shares the first ten digits, the result
                                                        // is its last two digits minus this record's, else
                                                        // 0. A positive result, e.g. 45 minus 30, skips the
                                                        // record.
                                                        if (hourlyData.getHoursBetween(measureRecord.measureDateFrom).intValue() > 0) {
                                                            continue;
                                                        }
                                                        MeasurementList measurementList;
                                                        try {
                                                            // A body index array that the adapter cannot read
                                                            // skips only this record.
                                                            measurementList = (MeasurementList) new GsonBuilder().registerTypeAdapter(MeasurementList.class, new MeasurementListAdapter()).create().fromJson(bodyIndexes.bodyIndex513, MeasurementList.class);
                                                        } catch (Exception e) {
                                                            continue;
                                                        }
                                                        LinkedHashMap values = hourlyData.getValues();
                                                        // Only values passing isDigits are kept, and a later
                                                        // measurement for the same hour key overwrites an
                                                        // earlier one.
                                                        for (Measurement measurement : measurementList.measurements) {
                                                            if (HealthUtils.isDigits(measurement.value)) {
                                                                values.put(HealthUtils.formatHourInZone(measurement.timestamp, "GMT"), measurement.value);
                                                            }
                                                        }
                                                        dayCache.putEntry(formatDateInZone, hourlyData);
                                                    }
                                                }
                                            }
                                            // Stored even when no record was added, so every
                                            // device with a serial id and measure list gets an
                                            // entry.
                                            this.dayCaches.put(cacheKey, dayCache);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String nextPaginationKey = resultPage.nextPaginationKey;
                    if (nextPaginationKey != null) {
                        // The shared request map is changed in place, so the next page repeats the
                        // same search fields plus the new key.
                        this.requestParams.put("paginationKey", nextPaginationKey);
                        this.api.postMeasureData((String) DataFetchTask.this.authorizeParameters.get(3), this.requestParams).enqueue(this);
                        return;
                    }
                    // Merges across devices per day with mergeMaxValues. The first device's own
                    // hour map is stored directly, and later merges write into it.
                    Map hashMap = new HashMap();
                    for (String cacheKey : this.dayCaches.keySet()) {
                        DayCache cache = (DayCache) this.dayCaches.get(cacheKey);
                        for (String dayKey : cache.getEntries().keySet()) {
                            HourlyData hourly = cache.getEntry(dayKey);
                            hashMap.put(dayKey, hashMap.containsKey(dayKey) ? DataFetchTask.this.mergeMaxValues(hourly.getValues(), (Map) hashMap.get(dayKey)) : hourly.getValues());
                        }
                    }
                    for (String day : this.keys) {
                        List hourlyList = new ArrayList();
                        if (hashMap.containsKey(day)) {
                            Map map = (Map) hashMap.get(day);
                            // Example: for day D the hour keys are D00 to D23; an hour with no
                            // stored value becomes "0", so each list has exactly 24 entries.
                            for (int i = 0; i < HourlyData.HOURS.intValue(); i++) {
                                String hourKey = day + String.format("%02d", new Object[]{Integer.valueOf(i)});
                                hourlyList.add(map.containsKey(hourKey) ? map.get(hourKey) : "0");
                            }
                        } else {
                            // Days with no records at all get whatever padHourlyList builds from
                            // null.
                            hourlyList = HealthUtils.padHourlyList(null);
                        }
                        this.result.addData(day, hourlyList);
                    }
                    // Mode 1 replaces each day's list with a single summed value, e.g. 100, 250
                    // and twenty-two zeros give ["350"].
                    if (this.mode == 1) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.result.getData()).entrySet()) {
                            int sum = 0;
                            // Result.addData has already turned each value into an Integer.
                            for (Integer value : (List<Integer>) entry.getValue()) {
                                sum += value.intValue();
                            }
                            this.result.addData((String) entry.getKey(), Arrays.asList(new String[]{String.valueOf(sum)}));
                        }
                    }
                    dataFetchTask = DataFetchTask.this;
                    status = Result.Status.SUCCESS;
                } else {
                    dataFetchTask = DataFetchTask.this;
                    status = Result.Status.FAIL_OTHER;
                }
            } else if (response.code() == 403) {
                // A non-success response with code 403 counts as an authorization failure and any
                // other as FAIL_OTHER; a success whose page is null is FAIL_OTHER as well.
                dataFetchTask = DataFetchTask.this;
                status = Result.Status.FAIL_AUTHORIZATION;
            } else {
                dataFetchTask = DataFetchTask.this;
                status = Result.Status.FAIL_OTHER;
            }
            dataFetchTask.fail(status);
        }

        @Override
        public void onFailure(Call<MeasureResponse> call, Throwable throwable) {
            DataFetchTask dataFetchTask = DataFetchTask.this;
            // A network or conversion error on any page ends the whole fetch with FAIL_NETWORK.
            dataFetchTask.log(LogMessages.stepFetchApiEndLog(throwable.getMessage()));
            this.result.addErrorLog(throwable.getMessage());
            DataFetchTask.this.fail(Result.Status.FAIL_NETWORK);
        }
    }

    public DataFetchTask(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys, boolean flag) {
        super(activity, authorizeParameters, preferenceKeys, flag);
    }

    // Keeps, for each key of either map, the larger of the two numeric values.
    private Map<String, String> mergeMaxValues(Map<String, String> map, Map<String, String> otherMap) {
        // Mutates and returns the first map, and a null argument gives null. Example: {a:"5",
        // b:"3"} with {b:"7", c:"2"} yields {a:"5", b:"7", c:"2"}.
        if (map == null || otherMap == null) {
            return null;
        }
        for (String key : map.keySet()) {
            int otherValue = 0;
            // Values must parse as ints, or Integer.valueOf throws NumberFormatException.
            int currentValue = map.containsKey(key) ? Integer.valueOf((String) map.get(key)).intValue() : 0;
            if (otherMap.containsKey(key)) {
                otherValue = Integer.valueOf((String) otherMap.get(key)).intValue();
            }
            if (otherValue > currentValue) {
                map.put(key, String.valueOf(otherValue));
            }
        }
        for (String key : otherMap.keySet()) {
            if (!map.containsKey(key)) {
                map.put(key, otherMap.get(key));
            }
        }
        return map;
    }

    @Override
    protected boolean validate(String startDate, String endDate, int mode, IGetStepCallback callback) {
        ParameterValidator parameterValidator = new ParameterValidator(this, startDate, endDate, mode, callback);
        // Checks run in order and stop at the first failure: activity, five authorize parameters,
        // three preference keys, then the date checks and the listener.
        return parameterValidator.hasActivity() && parameterValidator.validateListMin(5) && parameterValidator.validatePreferenceKeys(3) && parameterValidator.validateDates() && parameterValidator.isDateRangeValid() && parameterValidator.validateFormat() && parameterValidator.hasListener();
    }

    @Override
    public boolean requestStep(String startDate, String endDate, int mode, IGetStepCallback callback) {
        OauthApi oauthApi;
        // Same host choice as AuthorizeTask: entry 5 when present and non-empty, otherwise the
        // fixed default.
        this.host = "data-stg-jp.omronconnect.mobi";
        if (5 < this.authorizeParameters.size() && HealthUtils.isNotEmpty((String) this.authorizeParameters.get(5))) {
            this.host = (String) this.authorizeParameters.get(5);
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        String accessToken = defaultSharedPreferences.getString((String) this.preferenceKeys.get(0), null);
        String refreshToken = defaultSharedPreferences.getString((String) this.preferenceKeys.get(1), null);
        // Both stored tokens must be non-empty; otherwise no request is made and the status is
        // FAIL_AUTHORIZATION.
        if (HealthUtils.isNotEmpty(accessToken) && HealthUtils.isNotEmpty(refreshToken)) {
            // The refresh task is the interceptor's token store, so a 403 on any page triggers its
            // renewal and one retry. Authorize parameter 3, the app id, fills its refreshToken
            // argument.
            RefreshTokenTask refreshTokenTask = new RefreshTokenTask(this.activity, (String) this.preferenceKeys.get(0), (String) this.preferenceKeys.get(1), (String) this.authorizeParameters.get(0), (String) this.authorizeParameters.get(1), this, (String) this.authorizeParameters.get(3), this.host);
            OauthApi authApi = ApiClient.createAuthApi(this.host, refreshTokenTask);
            HashMap hashMap = new HashMap();
            hashMap.put("deviceCategory", "2");
            // The range runs from the start day at 00:00:00 through the end day at 23:59:59,
            // converted by toEpochMicros.
            hashMap.put("searchDateFrom", HealthUtils.toEpochMicros(startDate + " 00:00:00"));
            hashMap.put("searchDateTo", HealthUtils.toEpochMicros(endDate + " 23:59:59"));
            DataFetchCallback dataFetchCallback = new DataFetchCallback(mode, this.result, HealthUtils.dateRangeWithPattern(startDate, endDate, "yyyy-MM-dd"), authApi, hashMap);
            oauthApi = authApi;
            oauthApi.postMeasureData((String) this.authorizeParameters.get(3), hashMap).enqueue(dataFetchCallback);
        } else {
            fail(Result.Status.FAIL_AUTHORIZATION);
        }
        // Returns true on both paths; the outcome is reported asynchronously through fail.
        return true;
    }
}
