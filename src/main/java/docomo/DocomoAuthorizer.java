/*
 * Handles docomo health care OAuth2 on top of AuthorizeTask. It builds the authorize URI from the
 * client ID and redirect URI, and it exchanges or refreshes tokens with the client credentials in
 * a Basic header. The static createApi and requestToken are shared with DocomoStepInfoProvider, so
 * token and step calls use the same host and the same credential handling.
 */
package docomo;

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
 * docomo ヘルスケアの OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI、
 * 保存キーはアクセストークンとリフレッシュトークン。
 */
public class DocomoAuthorizer extends AuthorizeTask {

    public DocomoAuthorizer(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                            boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    /**
     * トークン API とデータ API は同じホスト。clientBuilder にはデータ取得時だけトークンを付けるインターセプタを設定する。
     */
    static DocomoApi createApi(OkHttpClient.Builder clientBuilder) {
        // The base URL can be overridden with the system property kenkoappli.url.docomo; otherwise
        // the public host is used.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.docomo", "https://api.healthcare.docomo.ne.jp"))
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(DocomoApi.class);
    }

    @Override
    protected Uri authorizationUri() {
        // The host is given here without a scheme because the scheme is passed separately. Index 0
        // is the client ID and index 2 the redirect URI; the secret at index 1 is never put into
        // the URI.
        return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.docomo", "api.healthcare.docomo.ne.jp"),
                Arrays.asList("oauth2", "authorize"), AuthorizeUrlBuilder.buildAuthParams(authorizeParameters.get(0), authorizeParameters.get(2)),
                new ArrayList<String>(0)).build();
    }

    /**
     * 認可コードの交換とリフレッシュのトークン要求。クライアントIDとシークレットはフォームから外し、Basic ヘッダーで送る。
     */
    static Call<OauthAccessTokenResponse> requestToken(HashMap<String, String> form) {
        // remove() takes both fields out of the caller's map, so they go only in the header and
        // are not also sent in the form body.
        String clientCredentials = HealthUtils.buildBasicAuthHeader(form.remove("client_id"), form.remove("client_secret"));
        return createApi(HealthUtils.newTask()).requestToken(clientCredentials, form);
    }

    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> options) {
        // Authorization-code exchange goes through the same static path that refreshes use.
        return requestToken(options);
    }
}
