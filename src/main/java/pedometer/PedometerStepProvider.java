/*
 * Fetches step counts for a date range. requestStep reads the stored session token, secret key and
 * UUID, and if all three are present sends a GET through a client whose ReauthInterceptor can
 * renew the token once on a 401. StepDataCallback then fills the shared result with one entry per
 * date in the range, as daily totals or hourly counts depending on dataType, and reports it
 * through notifyCallback. Missing credentials or failed requests are reported through fail or a
 * failure status instead.
 */
package pedometer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import oauth.AbstractStepRequest;

public class PedometerStepProvider extends AbstractStepRequest {
    public PedometerStepProvider(
        Activity activity,
        List<String> authorizeParameters,
        List<String> preferenceKeys,
        boolean logEnabled
    ){ super(activity, authorizeParameters, preferenceKeys, logEnabled); }
    /**
     * 歩数取得API
     * @param startDate 取得開始日 (yyyy-M-d)
     * @param endDate 取得終了日 (yyyy-M-d)
     * @param dataType 歩数のデータタイプ 1: 日別の総歩数, それ以外: 時間別歩数
     * @param callback 歩数情報を取得するAPIのコールバック
     * @return 常に true。セッショントークン、シークレットキー、UUID のいずれかが空なら認証失敗として通知する
     */
    @Override
    public boolean requestStep(String startDate, String endDate, int dataType, IGetStepCallback callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        // Indexes 0, 1 and 2 hold the session token, secret key and UUID, as saved by
        // PedometerAuthorizer.
        String sessionToken = prefs.getString(this.preferenceKeys.get(0), null);
        String secretKey = prefs.getString(this.preferenceKeys.get(1), null);
        String uuid = prefs.getString(this.preferenceKeys.get(2), null);
        // If any of the three is empty, no request is made and the authorization failure is
        // reported at once.
        if (HealthUtils.isNotEmpty(sessionToken) && HealthUtils.isNotEmpty(secretKey) && HealthUtils.isNotEmpty(uuid)) {
            // Pads month and day to two digits, so month 3 and day 7 in yyyy-M-d become 03 and 07
            // in yyyy-MM-dd. That is the form used in the query and in the date keys.
            String adjStartDate = HealthUtils.reformatDate(startDate, "yyyy-M-d", "yyyy-MM-dd");
            String adjEndDate = HealthUtils.reformatDate(endDate, "yyyy-M-d", "yyyy-MM-dd");
            // This provider is passed as the StepFetchTask log target, so reauth attempts are
            // logged through it.
            AuthorizerBase authorizer = new AuthorizerBase(this.activity, this.authorizeParameters, this.preferenceKeys, this);
            ApiService endPoints = ApiFactory.createClientWithReauth(this.authorizeParameters.get(1), authorizer);
            StepDataCallback<List<String>> stepDataCallback = new StepDataCallback<List<String>>(
                dataType, result,
                HealthUtils.dateRangeWithPattern(adjStartDate, adjEndDate, "yyyy-MM-dd")
            );
            HashMap<String, String> body = new HashMap<>();
            // The company key is sent twice, under two names. The UUID is read from preferences
            // again through getUuid, the same entry checked above.
            body.put("auth_company_key", authorizer.companyKey);
            body.put("company_key", authorizer.companyKey);
            body.put("uuid", authorizer.getUuid());
            body.put("measuredate_from", adjStartDate);
            body.put("measuredate_to", adjEndDate);
            // The session token travels as a header, not in the query map; the interceptor swaps
            // it for a reissued one if this attempt gets a 401.
            endPoints.fetchStepData(authorizer.apiKey, sessionToken, body).enqueue(stepDataCallback);
        }
        else { this.fail(Result.Status.FAIL_AUTHORIZATION); }
        // Returns true even when credentials are missing, because that case is reported through
        // fail.
        return true;
    }
    @Override
    protected boolean validate(String startDate, String endDate, int dataType, IGetStepCallback callback) {
        ParameterValidator parameterValidator = new ParameterValidator(this, startDate, endDate, dataType, callback);
        // Three authorize parameters are enough here, because only the company key, host and API
        // key at indexes 0 to 2 are read.
        return parameterValidator.hasActivity()
        && parameterValidator.validateList(3)
        && parameterValidator.validatePreferenceKeys(3)
        && parameterValidator.validateDates()
        && parameterValidator.isDateRangeValid()
        && parameterValidator.validateFormat()
        && parameterValidator.hasListener();
    }
    private class StepDataCallback<T>
    implements Callback<StepResponse> {
        /**
         * dataType, the shared result and the expected date keys are fixed when the request is
         * enqueued and used when the reply arrives.
         */
        int dataType;
        Result result;
        List<String> keys;
        StepDataCallback(int dataType, Result result, List<String> keys){
            this.dataType = dataType;
            this.result = result;
            this.keys = keys;
        }

        @Override
        public void onResponse(Call<StepResponse> call, Response<StepResponse> response){
            if (response.isSuccessful()){
                List<StepResponse.StepRecord> data = response.body().results.data;
                // Daily mode collects, for each date, the step value of every record with that
                // date. Example: keys [d1, d2] and one record for d1 with step "500" give d1 →
                // ["500"] and d2 → ["0"].
                if (this.dataType == 1) {
                    for (String date : this.keys) {
                        List<String> list = new ArrayList<>();
                        for (StepResponse.StepRecord record : data) {
                            // Matching uses exact string equality, so the server's measuredate
                            // must be in the same yyyy-MM-dd form as the keys.
                            if (record.measureDate.equals(date)) { list.add(record.step); }
                        }
                        // A date without records gets a single "0", so every key has a value.
                        if (list.isEmpty()) { list.add("0"); }
                        this.result.addData(date, list);
                    }
                } else {
                    for (String day : this.keys) {
                        List<String> list = new ArrayList<>();
                        // Hourly mode uses only the first record for the day and sums its normal,
                        // fast and running hourly strings through sumStepLists.
                        for (StepResponse.StepRecord record : data) {
                            if (record.measureDate.equals(day)) {
                                list = HealthUtils.sumStepLists(
                                    record.normalStepHour,
                                    record.fastStepHour,
                                    record.runningStepHour
                                );
                                break;
                            }
                        }
                        // A day without a record is filled by padHourlyListNullable instead of
                        // being left empty.
                        if (list.isEmpty()) { list = HealthUtils.padHourlyListNullable(list); }
                        this.result.addData(day, list);
                    }
                }
                this.result.setStatus(Result.Status.SUCCESS);
            } else {
                // A 401 here means the retry after reissuing the token also got a 401, so it is
                // reported as an authorization failure. Any other code is FAIL_OTHER. In both
                // cases no data is added.
                if (response.code() == 401) { this.result.setStatus(Result.Status.FAIL_AUTHORIZATION); }
                else { this.result.setStatus(Result.Status.FAIL_OTHER); }
            }
            notifyCallback(this.result);
        }
        @Override
        public void onFailure(Call<StepResponse> call, Throwable throwable) {
            log(LogMessages.stepFetchApiEndLog(throwable.getMessage()));
            this.result.addErrorLog(throwable.getMessage());
            fail(Result.Status.FAIL_NETWORK);
        }
    }
}
