/*
 * Fetches medication data from a separate export server without going through ApiDataSource.
 * exportNotebook fills a Notebook002Body from four strings. createApi builds a Retrofit instance
 * on the stored base URL, and the call runs synchronously on a shared static OkHttpClient. A
 * non-2xx status becomes a NotebookServerException that carries the code. The context argument is
 * not kept.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * 服薬情報の取得を行うクライアントです.
 */
public class NotebookExportClient {

    private String baseUrl;

    public NotebookExportClient(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * One static client is created when the class loads and shared by all instances, so its
     * connection pool and timeouts apply across them.
     */
    private static okhttp3.OkHttpClient httpClient = createHttpClient();

    @NonNull
    private static okhttp3.OkHttpClient createHttpClient() {

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.addInterceptor(new okhttp3.Interceptor() {
            @Override
            public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {

                // リクエストをメソッドとボディを指定し直して再生成
                okhttp3.Request request = chain.request();
                // Copying the method and body into a new builder carries the URL and headers over
                // unchanged.
                request = request.newBuilder().method(request.method(), request.body()).build();

                return chain.proceed(request);
            }
        });
        // Connect and read timeouts are 60 seconds each.
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    @NonNull
    private NotebookApi createApi() {

        // インスタンス生成
        retrofit2.Retrofit retrofit =
                new retrofit2.Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(app.json.gson.GsonConverterFactory.create(new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                        .client(httpClient).build();

        return retrofit.create(NotebookApi.class);
    }

    @NonNull
    public NotebookCommonResponse<Notebook002Result> exportNotebook(
            @NonNull final String allianceSiteId, @NonNull final String allianceSiteLoginKey,
            @NonNull final String exportToken, @NonNull final String allianceSiteTraceKey)
            throws IOException, NotebookServerException {

        // All four strings are set without null checks.
        Notebook002Body body = new Notebook002Body();
        body.setAllianceSiteId(allianceSiteId);
        body.setAllianceSiteLoginKey(allianceSiteLoginKey);
        body.setExportToken(exportToken);
        body.setAllianceSiteTraceKey(allianceSiteTraceKey);

        // execute blocks the calling thread, so on Android this must not run on the main thread.
        retrofit2.Response<NotebookCommonResponse<Notebook002Result>> response =
                createApi().fetchTakeMedicineInfo(body).execute();
        // Codes outside 200–299 are thrown with a null second argument. Transport failures surface
        // as IOException from execute instead.
        if (!response.isSuccessful()) {
            throw new NotebookServerException(response.code(), null);
        }

        return response.body();
    }
}
