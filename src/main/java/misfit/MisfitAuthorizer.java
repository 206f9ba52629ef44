package misfit;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.json.gson.GsonConverterFactory;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthBrowserFlow;
import oauth.OauthUriBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Misfit の OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI。
 * Misfit はリフレッシュトークンを発行しないため、保存するのはアクセストークンだけ。
 */
public class MisfitAuthorizer extends AbstractOauthBrowserFlow {

    private static final String[] AUTH_PATH = {"auth", "dialog", "authorize"};

    public MisfitAuthorizer(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                            boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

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
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(1)
                && validator.isAvailable();
    }

    @Override
    protected Uri authorizationUri() {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", authorizeParameters.get(0));
        params.put("redirect_uri", authorizeParameters.get(2));
        return OauthUriBuilder.buildAuthorizeUri("https",
                System.getProperty("kenkoappli.url.misfit", "api.misfitwearables.com"),
                Arrays.asList(AUTH_PATH), params, Arrays.asList("public ")).build();
    }

    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());
        HashMap<String, String> body = new HashMap<>();
        body.put("grant_type", "authorization_code");
        body.put("code", code);
        body.put("redirect_uri", authorizeParameters.get(2));
        body.put("client_id", authorizeParameters.get(0));
        body.put("client_secret", authorizeParameters.get(1));
        createApi().requestToken(body).enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndLog(response.raw().toString()));
                if (response.isSuccessful()) {
                    OauthAccessTokenResponse token = response.body();
                    if (token == null || HealthUtils.isEmpty(token.access_token)) {
                        fail(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    HealthUtils.savePreference(activity, preferenceKeys.get(0), token.access_token);
                    result.setStatus(Result.Status.SUCCESS);
                } else {
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                }
                finishWithResult();
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                log(LogMessages.accessTokenApiEndLog(t.getMessage()));
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            }
        });
    }
}
