/*
 * Runs Misfit OAuth2 authorization and builds the Misfit Retrofit client, which the step provider
 * also uses. It needs three authorize parameters, read by index: 0 is the client ID and 2 the
 * redirect URI, and both go into the authorize URI. It needs one preference key. The code exchange
 * posts the caller's form as is, and only the access token is stored.
 */
package misfit;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.json.gson.GsonConverterFactory;
import app.steps.AuthorizeUrlBuilder;

import cysatix.api.AuthorizeTask;

import health.auth.HealthUtils;
import health.auth.ParameterValidator;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.OauthUriBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Misfit の OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI。
 * Misfit はリフレッシュトークンを発行しないため、保存するのはアクセストークンだけ。
 */
public class MisfitAuthorizer extends AuthorizeTask {

    /**
     * The path segments of the authorize page under the Misfit host.
     */
    private static final String[] AUTH_PATH = {"auth", "dialog", "authorize"};

    public MisfitAuthorizer(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                            boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    /**
     * The base URL comes from "kenkoappli.url.misfit" with a public default; the client has no
     * token interceptor, so data calls pass the Authorization header themselves.
     */
    static MisfitApi createApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.misfit", "https://api.misfitwearables.com"))
                .client(HealthUtils.newTask().build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(MisfitApi.class);
    }

    @Override
    protected boolean validate() {
        ParameterValidator validator = new ParameterValidator(this);
        // The checks run left to right and stop at the first failure; exactly three parameters and
        // one preference key are required, which the index reads below depend on.
        return validator.hasActivity() && validator.validateList(3) && validator.validatePreferenceKeys(1) && validator.isAvailable();
    }

    @Override
    protected Uri authorizationUri() {
        // The host is read from the same property as createApi but without a scheme, so an
        // override must be a bare host for this call.
        return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.misfit", "api.misfitwearables.com"),
                Arrays.asList(AUTH_PATH), AuthorizeUrlBuilder.buildAuthParams(authorizeParameters.get(0), authorizeParameters.get(2)),
                Arrays.asList("public ")).build();
    }

    /**
     * 認可コードの交換。クライアントIDとシークレットもフォームで送る。
     */
    @Override
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> options) {
        return createApi().requestToken(options);
    }

    /**
     * アクセストークンだけを保存する。無ければ何も保存せず false。
     */
    @Override
    protected boolean saveTokens(OauthAccessTokenResponse token) {
        // An empty or missing access token counts as not issued; nothing is written and false is
        // returned.
        boolean issued = HealthUtils.isNotEmpty(token.access_token);
        if (issued) {
            HealthUtils.savePreference(activity, preferenceKeys.get(0), token.access_token);
        }
        return issued;
    }
}
