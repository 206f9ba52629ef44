package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.HealthUtils;
import health.auth.StepFetchTask;

import lb.m_2;

class TdkServiceFactory
{
    public static TdkApi createService()
    {
        // A fixed base URL without logging, used only for the token request.
        m_2 retrofit = new m_2.b_2().b("https://app.silmee.jp").f(HealthUtils.newTask().b()).a(mb.a_2.d()).d();
        TdkApi mySvc = retrofit.d(TdkApi.class);
        return mySvc;
    }
    
    /**
     * ログ出力付きインターセプターを指定してTDKAPIを生成する。
     */
    public static TdkApi createLoggingService(StepFetchTask task)
    {
        // The same endpoint as createService, but the client carries the 4030 retry interceptor.
        m_2 retrofit = new m_2.b_2().b("https://app.silmee.jp").f(HealthUtils.newTaskWithInterceptor(new TdkLoggingInterceptor(task)).b()).a(mb.a_2.d()).d();
        TdkApi mySvc = retrofit.d(TdkApi.class);
        return mySvc;
    }
}
