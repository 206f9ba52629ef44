/*
 * Builds Retrofit clients for TdkApi that differ only in their OkHttp client: createLoggingService
 * adds a TdkLoggingInterceptor that logs into the given StepFetchTask. A system property can
 * replace the default base URL.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.HealthUtils;
import health.auth.StepFetchTask;

import app.json.gson.GsonConverterFactory;

import retrofit2.Retrofit;

class TdkServiceFactory
{
    public static TdkApi createService()
    {
        // TdkApi paths begin with "/", so Retrofit resolves them from the host root and any path
        // in the base URL is dropped.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("kenkoappli.url.tdk", "https://app.silmee.jp")).client(HealthUtils.newTask().build()).addConverterFactory(GsonConverterFactory.createDefault()).build();
        TdkApi mySvc = retrofit.create(TdkApi.class);
        return mySvc;
    }
    
    /**
     * ログ出力付きインターセプターを指定してTDKAPIを生成する。
     */
    public static TdkApi createLoggingService(StepFetchTask task)
    {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("kenkoappli.url.tdk", "https://app.silmee.jp")).client(HealthUtils.newTaskWithInterceptor(new TdkLoggingInterceptor(task)).build()).addConverterFactory(GsonConverterFactory.createDefault()).build();
        TdkApi mySvc = retrofit.create(TdkApi.class);
        return mySvc;
    }
}
