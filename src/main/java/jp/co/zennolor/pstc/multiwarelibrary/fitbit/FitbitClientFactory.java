/*
 * Builds Retrofit proxies of FitbitApi over an HTTP/1.1-only OkHttp client with Gson conversion.
 * The base URL comes from the kenkoappli.url.fitbit system property, or else the default Fitbit
 * API host. createApi serves the token endpoints, and createApiWithInterceptor serves data calls
 * whose authorization comes from the given token store.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import health.auth.HealthUtils;

import java.util.Arrays;

import app.json.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import oauth.BearerAuthInterceptor;
import oauth.OauthTokenStore;

class FitbitClientFactory {

    /**
     * 共通で利用するFitbitApiの作成
     * @return 共通のFitbitApi
     */
    public static FitbitApi createApi() {
        // A new Retrofit instance and HTTP client are built on every call, and nothing is cached
        // between requests.
        return new Retrofit.Builder().
                baseUrl(System.getProperty("kenkoappli.url.fitbit", "https://api.fitbit.com")).
                client(HealthUtils.
                        newTask().
                        protocols(Arrays.asList(Protocol.HTTP_1_1)).  // HTTP/1.1のみを使用する
                        build()).
                    addConverterFactory(GsonConverterFactory.createDefault()).
                    build().
                create(FitbitApi.class);
    }

    /**
     * インターセプタ付きのFitbitClientを作成する
     * @param tokenStore    アクセストークンとリフレッシュトークンを保持するストア
     * @return インターセプタ付きのFitbitApi
     */
    public static FitbitApi createApiWithInterceptor(OauthTokenStore tokenStore) {
        /** HTTP/1.1のみ使用し、トークン付与用のインターセプタを追加する */
        OkHttpClient.Builder clientBuilder = HealthUtils.newTask();
        clientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // Every request made through this proxy passes through the token-store interceptor. The
        // data endpoints in FitbitApi take no Authorization parameter of their own.
        clientBuilder.addInterceptor(new BearerAuthInterceptor(tokenStore));

        /** Retrofitの初期化処理 */
        return new Retrofit.Builder().
                baseUrl(System.getProperty("kenkoappli.url.fitbit", "https://api.fitbit.com")).
                client(clientBuilder.build()).
                addConverterFactory(GsonConverterFactory.createDefault()).
                build().
                create(FitbitApi.class);
    }
}
