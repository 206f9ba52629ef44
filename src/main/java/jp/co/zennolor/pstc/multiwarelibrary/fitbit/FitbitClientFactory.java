package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import health.auth.HealthUtils;

import java.util.Arrays;

import lb.m_2;

import ta.w_2;
import ta.x_2;

import oauth.BearerAuthInterceptor;
import oauth.OauthTokenStore;

class FitbitClientFactory {

    /**
     * 共通で利用するFitbitApiの作成
     * @return 共通のFitbitApi
     */
    public static FitbitApi createApi() {
        // Every call builds a new client against api.fitbit.com that is limited to HTTP/1.1 and
        // carries no auth interceptor. It is used for token endpoints, which take Basic
        // credentials instead of a bearer token.
        return new m_2.b_2().
                b("https://api.fitbit.com").
                f(HealthUtils.
                        newTask().
                        e(Arrays.asList(x_2.HTTP_1_1)).  // HTTP/1.1のみを使用する
                        b()).
                    a(mb.a_2.d()).
                    d().
                d(FitbitApi.class);
    }

    /**
     * インターセプタ付きのFitbitClientを作成する
     * @param tokenStore    アクセストークンとリフレッシュトークンを保持するストア
     * @return インターセプタ付きのFitbitApi
     */
    public static FitbitApi createApiWithInterceptor(OauthTokenStore tokenStore) {
        /** HTTP/1.1のみ使用し、トークン付与用のインターセプタを追加する */
        w_2.b_2 clientBuilder = HealthUtils.newTask();
        clientBuilder.e(Arrays.asList(x_2.HTTP_1_1));
        // The interceptor attaches the bearer token from tokenStore to each request.
        clientBuilder.a(new BearerAuthInterceptor(tokenStore));

        /** Retrofitの初期化処理 */
        return new m_2.b_2().
                b("https://api.fitbit.com").
                f(clientBuilder.b()).
                a(mb.a_2.d()).
                d().
                d(FitbitApi.class);
    }
}
