/*
 * Fetches step counts from Fitbit for a date range, using the tokens stored by FitbitAuthorizer,
 * and reports them through the inherited result and callback. requestStep reads both tokens from
 * the default SharedPreferences and converts the yyyy-M-d input dates to yyyy-MM-dd. It then
 * chooses one single-day call, one range call, or one call per date. All calls share one
 * StepsCallback, which writes into the shared result and finishes once the expected number of
 * replies has arrived. Hourly mode 2 makes no network call from requestStep; it fills each date
 * with padded empty hourly data.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oauth.AbstractStepRequest;

public class FitbitStepInfoProvider extends AbstractStepRequest {

    /**
     * コンストラクタ
     *
     * @param activity      アクティビティ
     * @param preferenceKeys     トークンの保存キー
     * @param authorizeParameters  利用者が発行したクライアントIDとクライアントシークレット
     * @param isUserConfirmationSkippable  ユーザの確認手続きを省略可能ならtrue
     */
    public FitbitStepInfoProvider(Activity activity,
                                  List<String> preferenceKeys,
                                  List<String> authorizeParameters,
                                  boolean isUserConfirmationSkippable) {
        super(activity, preferenceKeys, authorizeParameters, isUserConfirmationSkippable);
    }

    /**
     * 歩数取得のパラメータを検証する。
     *
     * @param startDate     yyyy-M-dで表した開始日付
     * @param endDate       yyyy-M-dで表した終了日付
     * @param getStepMode   歩数データを取得する粒度
     * @param stepRequestListener リスナー。リクエストの結果を通知するものを指定する
     * @return 検証に成功すればtrue
     */
    @Override
    protected boolean validate(String startDate, String endDate, int getStepMode, IGetStepCallback stepRequestListener) {
        // The checks short-circuit in order, so the dates, their range and their format are
        // checked only after the lists and keys pass.
        ParameterValidator validator = new ParameterValidator(this, startDate, endDate, getStepMode, stepRequestListener);
        return  validator.hasActivity() &&
                validator.validateList(3) && // Parameters
                validator.validatePreferenceKeys(2) && // Preference keys
                validator.validateDates() &&
                validator.isDateRangeValid() &&
                validator.validateFormat() &&
                validator.hasListener();
    }


    /**
     * 歩数を取得するためのメソッド
     *
     * @param startDate yyyy-M-dで表した開始日付
     * @param endDate yyyy-M-dで表した終了日付
     * @param getStepMode   歩数データを取得する粒度
     * @param stepRequestListener リスナー。リクエストの結果を通知するものを指定する
     * @return 常にtrue
     */
    @Override
    public boolean requestStep(String startDate, String endDate, int getStepMode, final IGetStepCallback stepRequestListener){
        String accessTokenKey = preferenceKeys.get(0);
        String refreshTokenKey = preferenceKeys.get(1);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String storedToken = preferences.getString(accessTokenKey, null);
        String storedRefreshToken = preferences.getString(refreshTokenKey, null);

        // Both tokens must be non-empty. If either is missing, no request is made and the result
        // fails as an authorization error.
        if (HealthUtils.isNotEmpty(storedToken) && HealthUtils.isNotEmpty(storedRefreshToken)) {
            // Expands the range into one yyyy-MM-dd string per date. The list is used for padding
            // in hourly mode and for the per-date requests.
            List<String> dateList = HealthUtils.dateRange(startDate,
                                                          endDate,
                                                          "yyyy-M-d",
                                                          "yyyy-MM-dd");

            // 時間ごとのモードでは空データで埋めてすぐに返す
            if (getStepMode == 2) {
                for (String date:dateList) {
                    // Each date gets a placeholder hourly list built from null, so the caller
                    // still receives one entry per date.
                    result.addData(date,HealthUtils.padHourlyListNullable(null));
                }

                fail(Result.Status.SUCCESS);
                return true;
            }

            // The refresh session gets the same preference keys and client credentials that the
            // authorizer used, with this provider as its logger.
            FitbitApi api = FitbitClientFactory.createApiWithInterceptor(
                    new FitbitRefreshSession(
                            activity,
                            preferenceKeys.get(0),
                            preferenceKeys.get(1),
                            authorizeParameters.get(0),
                            authorizeParameters.get(1),
                            this
                    )
            );

            // startDate and endDate are overwritten here, so from this point on they are in
            // yyyy-MM-dd, the form placed in the request paths. dateRange above was given them in
            // yyyy-M-d.
            startDate = HealthUtils.reformatDate(startDate,
                                                 "yyyy-M-d",
                                                 "yyyy-MM-dd");
            endDate = HealthUtils.reformatDate(endDate,
                                               "yyyy-M-d",
                                               "yyyy-MM-dd");

            // Equal dates take one single-day request. Daily mode 1 over several days takes one
            // range request. Any other mode issues one request per date, with expectedCount set to
            // the number of dates; for example, three dates enqueue three calls and the result
            // finishes on the third reply.
            if (startDate.equals(endDate)) {
                //１日分のデータのみ取得
                StepsCallback stepsCallback = new StepsCallback(stepRequestListener, getStepMode, result, 1);
                api.fetchStepsForDate(startDate).enqueue(stepsCallback);
            } else if (getStepMode == 1) {
                //指定日数分のデータを取得
                StepsCallback stepsCallback = new StepsCallback(stepRequestListener, getStepMode, result, 1);
                api.fetchStepsRange(startDate, endDate).enqueue(stepsCallback);
            } else {
                //指定した日付ループで取得
                StepsCallback stepsCallback = new StepsCallback(stepRequestListener,getStepMode,result,dateList.size());
                for (String date : dateList) {
                    api.fetchStepsForDate(date).enqueue(stepsCallback);
                }
            }
        }
        else {
            fail(Result.Status.FAIL_AUTHORIZATION);
        }

        // Returns true even after an authorization failure. The outcome is delivered through the
        // result and callback instead.
        return true;
    }

    /**
     * コールバッククラス
     */
    public class StepsCallback<T> implements Callback<FitbitResponse> {
        /**
         * Counts the replies and failures seen so far, and is compared against expectedCount to
         * decide when to finish.
         */
        int completedCount = 0;
        IGetStepCallback callback;
        int mode;
        /**
         * Shared with the provider, so every enqueued call adds to the same result.
         */
        Result result;
        int expectedCount;

        StepsCallback(IGetStepCallback cb, int mode, Result result, int expectedCount){
            this.callback = cb;
            this.mode = mode;
            this.result = result;
            this.expectedCount = expectedCount;
        }

        /**
         * 複数回コールバックが非同期で呼ばれた時用の、歩数取得処理の完了回数をカウントするメソッド
         */
        private synchronized void incrementCompleted() {
            // Synchronized so that concurrent callbacks on the shared instance do not lose an
            // increment.
            completedCount++;
        }


        @Override
        public void onResponse(Call<FitbitResponse> call, Response<FitbitResponse> response) {
            // Counted before any parsing, so every reply, successful or not, moves the request
            // toward completion.
            incrementCompleted();
            if(response.isSuccessful()) {

                // Any successful reply sets SUCCESS, so one good day among failures still returns
                // the data collected. A later error reply can overwrite this status with a
                // failure.
                result.setStatus(Result.Status.SUCCESS); // 部分的に失敗しても成功時のデータを帰す

                FitbitResponse stepResponse = response.body();

                if(mode == 1){
                    // Each day becomes a one-element list holding its step value as a string,
                    // keyed by its dateTime.
                    for(ActivitiesSteps day : stepResponse.getActivitiesSteps()) {
                        result.addData(day.getDateTime(),Arrays.asList(day.getValue().toString()));
                    }
                } else if(mode == 2){
                    List<ActivitiesSteps> daySteps = stepResponse.getActivitiesSteps();
                    ActivitiesStepsIntraday hourSteps = stepResponse.getActivitiesStepsIntraday();

                    // Hourly summing needs at least two day entries and a non-empty intraday
                    // dataset. Otherwise the first day gets padded empty data.
                    if(daySteps.size() >= 2 && hourSteps != null && hourSteps.getDataset() != null && hourSteps.getDataset().size() >= 1) {

                        List<String> record = new ArrayList<>();

                        // 60件ずつ合計して24時間分の歩数にする
                        Dataset[] dataList = hourSteps.getDataset().toArray(new Dataset[0]);
                        // Hour h sums the dataset entries from index 60*h up to 60*h+60. Hour 0
                        // covers indexes 0 to 59 and hour 23 covers 1380 to 1439, giving 24 totals
                        // stored as strings.
                        for(int from=0,hour=0 ; hour<24 ; hour++, from+=60) {
                            Long sum = 0L;
                            for(Dataset d: Arrays.copyOfRange(dataList, from, from+60)){
                                sum += d.getValue().intValue();
                            }
                            record.add(sum.toString());
                        }

                        result.addData(daySteps.get(0).getDateTime(),record);

                    } else {
                        // データが無い場合は空データで埋める
                        result.addData(daySteps.get(0).getDateTime(),HealthUtils.padHourlyListNullable(null));
                    }
                }


            } else { // 処理で失敗。ステータスなど上げる
                // HTTP 401 is mapped to an authorization failure, and every other error status
                // becomes FAIL_OTHER.
                if (response.code() == 401) {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                } else {
                    result.setStatus(Result.Status.FAIL_OTHER);
                }
            }

            // Finishes once the counted replies reach expectedCount. With expectedCount 1, this
            // happens on the first reply.
            if(expectedCount <= completedCount){
                finishWithResult();
            }
        }

        @Override
        public void onFailure(Call<FitbitResponse> call, Throwable t) {
            incrementCompleted();
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            // A transport failure is reported through fail as a network error, unless an earlier
            // reply already set SUCCESS. In that case it waits for the remaining replies, as
            // onResponse does.
            if (!Result.Status.SUCCESS.equals(result.getStatus())) {
                // エラーログに追加して通信エラーで終了する
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            } else {
                // 他のリクエストが成功済みなら、すべて揃った時点で結果を返す
                if(expectedCount <= completedCount){
                    finishWithResult();
                }
            }
        }
    }
}
