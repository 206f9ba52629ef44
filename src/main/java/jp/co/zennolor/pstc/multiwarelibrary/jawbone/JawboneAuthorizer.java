/*
 * Runs Jawbone OAuth2 authorization and builds the Retrofit client that both authorization and the
 * step provider use. authorizeParameters is read by index: 0 is the client ID and 2 the redirect
 * URI, and both go into the authorize URI. Every token request, whether a code exchange here or a
 * refresh from the step provider, goes through requestToken, which removes the redirect URI before
 * posting the form.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import health.auth.HealthUtils;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.json.gson.GsonConverterFactory;
import app.steps.AuthorizeUrlBuilder;

import cysatix.api.AuthorizeTask;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.OauthUriBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Jawbone UP の OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI、
 * 保存キーはアクセストークンとリフレッシュトークン。
 */
public class JawboneAuthorizer extends AuthorizeTask {

    public JawboneAuthorizer(Activity activity,
                             List<String> authorizeParameters,
                             List<String> preferenceKeys,
                             boolean debug,
                             IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    /**
     * Jawbone の API を作成する。clientBuilder にはデータ取得時だけトークン付与のインターセプタを設定する。
     */
    static JawboneApi createApi(OkHttpClient.Builder clientBuilder) {
        // The base URL comes from the system property "kenkoappli.url.jawbone" and falls back to
        // the public host, so the host can be changed without code changes; the caller's builder
        // decides which interceptors the client carries.
        return new Retrofit.Builder().
                baseUrl(System.getProperty("kenkoappli.url.jawbone", "https://jawbone.com")).
                client(clientBuilder.build()).
                addConverterFactory(GsonConverterFactory.createDefault()).
                build().
                create(JawboneApi.class);
    }

    /**
     * The host here has no scheme because the scheme is passed separately; it reads the same
     * property as createApi, so both must be overridden together.
     */
    @Override
    protected Uri authorizationUri() {
        // 歩数の読み取りだけを要求する
        return OauthUriBuilder.buildAuthorizeUri("https",
                System.getProperty("kenkoappli.url.jawbone", "jawbone.com"),
                Arrays.asList("auth", "oauth2", "auth"),
                AuthorizeUrlBuilder.buildAuthParams(authorizeParameters.get(0), authorizeParameters.get(2)),
                Arrays.asList("move_read ")).build();
    }

    /**
     * 認可コードの交換とリフレッシュのトークン要求。クライアントIDとシークレットはフォームで送り、リダイレクトURIは送らない。
     */
    static Call<OauthAccessTokenResponse> requestToken(HashMap<String, String> form) {
        // This mutates the caller's map, so the form passed in has no redirect_uri after the call.
        form.remove("redirect_uri");
        // A plain client without the bearer interceptor is used, since the token endpoint
        // authenticates with the client ID and secret in the form.
        return createApi(HealthUtils.newTask()).requestToken(form);
    }

    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> options) {
        // The authorization flow's exchange goes through the same static path as the step
        // provider's refresh, so both send an identical form.
        return requestToken(options);
    }
}
