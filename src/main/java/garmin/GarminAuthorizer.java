/*
 * Handles Garmin OAuth2 on top of AuthorizeTask. The token and data services sit on different
 * hosts, so createTokenApi and createDataApi both build on the private createApi with their own
 * base URL and HTTP client. The client credentials stay in the form body. GarminStepInfoProvider
 * reuses these static factories.
 */
package garmin;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.json.gson.GsonConverterFactory;
import app.steps.AuthorizeUrlBuilder;

import cysatix.api.AuthorizeTask;

import health.auth.HealthUtils;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.OauthUriBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Garmin の OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI、
 * 保存キーはアクセストークンとリフレッシュトークン。
 */
public class GarminAuthorizer extends AuthorizeTask {

    public GarminAuthorizer(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                            boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    /**
     * トークン API 用のクライアント。
     */
    static GarminApi createTokenApi() {
        // The token host can be overridden with kenkoappli.url.garmin.token. The plain client from
        // HealthUtils.newTask is used because no access token exists yet at this point.
        return createApi(System.getProperty("kenkoappli.url.garmin.token", "https://diauth.garmin.com"), HealthUtils.newTask());
    }

    /**
     * データ API 用のクライアント。clientBuilder にはトークンを付けるインターセプタを設定しておく。
     */
    static GarminApi createDataApi(OkHttpClient.Builder clientBuilder) {
        // The data host has its own property, kenkoappli.url.garmin, so it can be pointed
        // elsewhere independently of the token host.
        return createApi(System.getProperty("kenkoappli.url.garmin", "https://apis.garmin.com"), clientBuilder);
    }

    private static GarminApi createApi(String baseUrl, OkHttpClient.Builder clientBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(GarminApi.class);
    }

    @Override
    protected Uri authorizationUri() {
        // The authorize host has a third property and is given without a scheme. Index 0 is the
        // client ID and index 2 the redirect URI; the secret at index 1 stays out of the URI.
        return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.garmin.auth", "connect.garmin.com"),
                Arrays.asList("oauth2Confirm"), AuthorizeUrlBuilder.buildAuthParams(authorizeParameters.get(0), authorizeParameters.get(2)),
                new ArrayList<String>(0)).build();
    }

    /**
     * 認可コードの交換。クライアントIDとシークレットもフォームで送る。
     */
    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> options) {
        return createTokenApi().requestToken(options);
    }
}
