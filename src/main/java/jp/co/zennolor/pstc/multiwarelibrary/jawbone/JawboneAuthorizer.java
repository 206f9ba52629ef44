package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import android.app.Activity;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.json.gson.GsonConverterFactory;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthBrowserFlow;
import oauth.OauthUriBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Jawbone UP の OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI、
 * 保存キーはアクセストークンとリフレッシュトークン。
 */
public class JawboneAuthorizer extends AbstractOauthBrowserFlow {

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
        return new Retrofit.Builder().
                baseUrl(System.getProperty("kenkoappli.url.jawbone", "https://jawbone.com")).
                client(clientBuilder.build()).
                addConverterFactory(GsonConverterFactory.createDefault()).
                build().
                create(JawboneApi.class);
    }

    @Override
    protected boolean validate() {
        ParameterValidator validator = new ParameterValidator(this);
        return validator.hasActivity() &&
                validator.validateList(3) &&
                validator.validatePreferenceKeys(2) &&
                validator.isAvailable();
    }

    @Override
    protected Uri authorizationUri() {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", authorizeParameters.get(0));
        params.put("redirect_uri", authorizeParameters.get(2));
        // 歩数の読み取りだけを要求する
        return OauthUriBuilder.buildAuthorizeUri("https",
                System.getProperty("kenkoappli.url.jawbone", "jawbone.com"),
                Arrays.asList("auth", "oauth2", "auth"),
                params,
                Arrays.asList("move_read ")).build();
    }

    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());
        HashMap<String, String> body = new HashMap<>();
        body.put("grant_type", "authorization_code");
        body.put("code", code);
        body.put("client_id", authorizeParameters.get(0));
        body.put("client_secret", authorizeParameters.get(1));
        createApi(HealthUtils.newTask()).requestToken(body).enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndLog(response.raw().toString()));
                if (response.isSuccessful()) {
                    OauthAccessTokenResponse token = response.body();
                    // 両方のトークンが揃わない応答は認可失敗とし、何も保存しない
                    if (token == null || HealthUtils.isEmpty(token.access_token) || HealthUtils.isEmpty(token.refresh_token)) {
                        fail(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    HealthUtils.savePreferences(activity, preferenceKeys.get(0), token.access_token,
                            preferenceKeys.get(1), token.refresh_token);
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
