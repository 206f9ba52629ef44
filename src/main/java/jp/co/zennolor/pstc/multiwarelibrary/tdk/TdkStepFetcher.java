/*
 * Fetches daily step counts for a date range into the inherited result, one entry per date.
 * execute2 either fills placeholders for flag 2 or reads the stored access token and queues one
 * request through the logging client. StepsCallback then checks the reply's status chain and
 * matches each requested date to a returned entry. The task ends through fail, or through start
 * once a reply has been handled.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import health.auth.StepFetchTask;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;


public class TdkStepFetcher extends StepFetchTask
{
    public TdkStepFetcher(Activity activity, List<String> authorizeParameters,
            List<String> preferenceKeys, boolean isLogEnabled)
    {
        super(activity, authorizeParameters, preferenceKeys, isLogEnabled);
    }

    @Override
    protected boolean validate(String startDate, String endDate, int flag,
            IGetStepCallback callback)
    {
        ParameterValidator pv = new ParameterValidator(this, startDate, endDate, flag, callback);
        // execute2 reads parameters 0 (app id) and 2 (sys_id) and preference key 0 (access token).
        return (pv.hasActivity() && pv.validateList(3) && pv.validatePreferenceKeys(1)
                && pv.validateDates() && pv.isDateRangeValid() && pv.validateFormat() && pv
                    .isAvailable());
    }

    @Override
    protected void execute2(String startDate, String endDate, int flag, IGetStepCallback callback)
    {
        List<String> dates = HealthUtils.dateRangeDefault(startDate, endDate);
        // Flag 2 sends no request: each date, reformatted from yyyyMMdd to yyyy-MM-dd, gets the
        // list that padHourlyListNullable(null) returns, and the task ends through fail with
        // SUCCESS.
        if (flag == 2)
        {
            for (String date : dates)
            {
                result.addData(HealthUtils.reformatDate(date, "yyyyMMdd", "yyyy-MM-dd"), HealthUtils.padHourlyListNullable(null));
            }
            fail(Result.Status.SUCCESS);
            return;
        }

        /*
         * ログ出力付きインターセプターを指定してTDKAPIを生成する
         */
        TdkApi mySvc = TdkServiceFactory.createLoggingService(this);
        String accessToken = HealthUtils.getPreference(activity, preferenceKeys.get(0));
        // Without a stored token the fetch ends as FAIL_AUTHORIZATION before any request.
        if (accessToken == null)
        {
            fail(Result.Status.FAIL_AUTHORIZATION);
            return;
        }

        HashMap<String, String> request = new HashMap<String, String>();
        request.put("sys_id", authorizeParameters.get(2));

        // Sends the token in a Bearer header, parameter 0 as APP_ID and the body {"sys_id":
        // parameter 2}; the interceptor may retry this call once.
        mySvc.fetchDailySteps("Bearer " + accessToken, authorizeParameters.get(0), request).enqueue(new StepsCallback<TdkResponse>(callback, result, dates));
    }

    public class StepsCallback<T> implements retrofit2.Callback<TdkResponse>
    {
        IGetStepCallback callback;
        Result result;
        List<String> dates;

        StepsCallback(IGetStepCallback callback, Result result, List<String> dates)
        {
            this.callback = callback;
            this.result = result;
            this.dates = dates;
        }

        @Override
        public void onResponse(retrofit2.Call<TdkResponse> call, retrofit2.Response<TdkResponse> resp)
        {
            // A missing returned value, a missing p_result, a status other than "2000" or a
            // missing response list each end as FAIL_OTHER. A non-2xx reply only sets
            // FAIL_AUTHORIZATION and still reaches start().
            if (resp.isSuccessful())
            {
                result.setStatus(Result.Status.SUCCESS);
                ReturnedValue returnedValue = resp.body().getReturnedValue();
                if (returnedValue == null)
                {
                    fail(Result.Status.FAIL_OTHER);
                    return;
                }

                if (returnedValue.getpResult() == null)
                {
                    fail(Result.Status.FAIL_OTHER);
                    return;
                }
                
                /*
                 * ステータスコードが2000でない場合は歩数を取得せずに処理を終わる
                 */
                if (!"2000".equals(returnedValue.getpResult().getStatusCode()))
                {
                    fail(Result.Status.FAIL_OTHER);
                    return;
                }

                List<Response> responses = returnedValue.getResponse();
                if (responses == null)
                {
                    fail(Result.Status.FAIL_OTHER);
                    return;
                }

                // For each requested date, in order, the first entry with an exactly equal date
                // supplies the steps, so entry dates must also use yyyyMMdd; no entry or empty
                // steps records "0". For example, dates d1 and d2 with only d1 returned as 1234
                // give [1234] and [0].
                for (String date : dates)
                {
                    String steps = null;
                    for (Response item : responses)
                    {
                        if (date.equals(item.getDate()))
                        {
                            steps = item.getSteps();
                            break;
                        }
                    }
                    // stepsが無いなら「0」にする
                    if (HealthUtils.isNotEmpty(steps))
                    {
                        result.addData(HealthUtils.reformatDate(date, "yyyyMMdd", "yyyy-MM-dd"), Arrays.asList(steps));
                    }
                    else
                    {
                        result.addData(HealthUtils.reformatDate(date, "yyyyMMdd", "yyyy-MM-dd"), Arrays.asList("0"));
                    }
                }
            }
            else
            {
                result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            }
            start();
        }

        @Override
        public void onFailure(retrofit2.Call<TdkResponse> call, Throwable t)
        {
            // The failure message is logged and kept in the result's error log before the fetch
            // ends as FAIL_NETWORK.
            log(LogMessages.stepFetchApiEndLog(t.getMessage()));
            result.addErrorLog(t.getMessage());
            fail(Result.Status.FAIL_NETWORK);
        }
    }
}
