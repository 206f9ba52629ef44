package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.LogMessages;
import health.auth.StepFetchTask;

import java.io.IOException;

import ta.b0_2;
import ta.t_2;
import ta.z_2;

class TdkLoggingInterceptor implements t_2
{
    private StepFetchTask task;
    
    public TdkLoggingInterceptor(StepFetchTask task)
    {
        this.task = task;
    }
    
    /**
     * Logs every step request. On a 2xx reply with status 4030, it runs ep_init_coop_cert, and if
     * that returns 2000 it retries the original request once.
     */
    @Override
    public b0_2 a(t_2.a_2 chain) throws IOException
    {
        /*
         * API実行要求のログ出力
         */
        task.log(LogMessages.stepFetchApiStartLog());
        z_2 request = chain.d();
        b0_2 response = chain.e(request.g().f(request.f(), request.a()).b());
        
        /*
         * API実行結果のログ出力
         */
        task.log(LogMessages.stepFetchApiEndLog(response.W().toString()));
        
        /*
         * ステータスコードが4030の場合は連携認証の初期化APIを実行し、成功したら歩数取得APIを一度だけ再実行する
         */
        if (200 <= response.g() && response.g() < 300)
        {
            // Peeks at up to 10000 bytes so the original response body can still be returned if no
            // retry happens.
            String body = response.Y(10000L).V();
            s5.f_2 gson = new s5.f_2();
            TdkResponse tdkResponse = gson.h(body, TdkResponse.class);
            if (tdkResponse != null && tdkResponse.getReturnedValue() != null && tdkResponse.getReturnedValue().getpResult() != null && "4030".equals(tdkResponse.getReturnedValue().getpResult().getStatusCode()))
            {
                task.log(LogMessages.otherSystemAuthApiStartLog());
                // The cert call reuses the same request, with only the endpoint name in the URL
                // swapped.
                b0_2 certResponse = chain.e(request.g().h(request.h().toString().replace("ep_get_daily_steps", "ep_init_coop_cert")).b());
                task.log(LogMessages.otherSystemAuthApiEndLog(certResponse.W().toString()));
                if (200 <= certResponse.g() && certResponse.g() < 300)
                {
                    // This reads the body of the cert response, which is not returned to the
                    // caller.
                    TdkResponse certResult = gson.h(certResponse.a().V(), TdkResponse.class);
                    if (certResult != null && certResult.getReturnedValue() != null && certResult.getReturnedValue().getpResult() != null && "2000".equals(certResult.getReturnedValue().getpResult().getStatusCode()))
                    {
                        task.log(LogMessages.restepFetchApiStartLog());
                        // The retry response is returned without checking its status again, so a
                        // second 4030 is not retried.
                        b0_2 retryResponse = chain.e(request);
                        task.log(LogMessages.restepFetchApiEndLog(retryResponse.W().toString()));
                        return retryResponse;
                    }
                }
            }
        }
        return response;
    }
}
