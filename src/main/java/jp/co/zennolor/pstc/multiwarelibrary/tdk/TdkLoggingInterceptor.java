/*
 * OkHttp interceptor that logs each step request into a StepFetchTask and recovers from one
 * service status. When a 2xx reply carries p_result status "4030", it calls ep_init_coop_cert with
 * the same request. If that call returns status "2000", it resends the original request once and
 * returns that reply; in every other case the first reply is returned.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.LogMessages;
import health.auth.StepFetchTask;

import java.io.IOException;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class TdkLoggingInterceptor implements Interceptor
{
    private StepFetchTask task;
    
    public TdkLoggingInterceptor(StepFetchTask task)
    {
        this.task = task;
    }
    
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        /*
         * API実行要求のログ出力
         */
        task.log(LogMessages.stepFetchApiStartLog());
        Request request = chain.request();
        Response response = chain.proceed(request.newBuilder().method(request.method(), request.body()).build());
        
        /*
         * API実行結果のログ出力
         */
        task.log(LogMessages.stepFetchApiEndLog(response.networkResponse().toString()));
        
        /*
         * ステータスコードが4030の場合は連携認証の初期化APIを実行し、成功したら歩数取得APIを一度だけ再実行する
         */
        if (200 <= response.code() && response.code() < 300)
        {
            // Peeks at the whole body so the original response body can still be returned if no
            // retry happens.
            String body = response.peekBody(Long.MAX_VALUE).string();
            Gson gson = new Gson();
            TdkResponse tdkResponse = gson.fromJson(body, TdkResponse.class);
            if (tdkResponse != null && tdkResponse.getReturnedValue() != null && tdkResponse.getReturnedValue().getpResult() != null && "4030".equals(tdkResponse.getReturnedValue().getpResult().getStatusCode()))
            {
                task.log(LogMessages.otherSystemAuthApiStartLog());
                // Only the endpoint name changes, so .../versions/current/ep_get_daily_steps
                // becomes .../versions/current/ep_init_coop_cert; method, headers and body carry
                // over from the original request.
                Response certResponse = chain.proceed(request.newBuilder().url(request.url().toString().replace("ep_get_daily_steps", "ep_init_coop_cert")).build());
                task.log(LogMessages.otherSystemAuthApiEndLog(certResponse.networkResponse().toString()));
                if (200 <= certResponse.code() && certResponse.code() < 300)
                {
                    TdkResponse certResult = gson.fromJson(certResponse.body().string(), TdkResponse.class);
                    if (certResult != null && certResult.getReturnedValue() != null && certResult.getReturnedValue().getpResult() != null && "2000".equals(certResult.getReturnedValue().getpResult().getStatusCode()))
                    {
                        task.log(LogMessages.restepFetchApiStartLog());
                        // The first reply is closed because it is being replaced; the retry is
                        // returned without another check, so at most one retry happens.
                        response.close();
                        Response retryResponse = chain.proceed(request);
                        task.log(LogMessages.restepFetchApiEndLog(retryResponse.networkResponse().toString()));
                        return retryResponse;
                    }
                }
                else
                {
                    // Closed here because its body is never read on this path; on the 2xx path
                    // string() reads the body and closes it.
                    certResponse.close();
                }
            }
        }
        return response;
    }
}
