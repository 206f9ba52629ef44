package docomo;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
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

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * docomo ヘルスケアの OAuth2 認可。認可パラメータはクライアントID、クライアントシークレット、リダイレクトURI、
 * 保存キーはアクセストークンとリフレッシュトークン。
 */
public class DocomoAuthorizer extends AbstractOauthBrowserFlow {

    public DocomoAuthorizer(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys,
                            boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    /**
     * トークン API とデータ API は同じホスト。clientBuilder にはデータ取得時だけトークンを付けるインターセプタを設定する。
     */
    static DocomoApi createApi(OkHttpClient.Builder clientBuilder) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.docomo", "https://api.healthcare.docomo.ne.jp"))
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(DocomoApi.class);
    }

    @Override
    protected boolean validate() {
        ParameterValidator validator = new ParameterValidator(this);
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(2)
                && validator.isAvailable();
    }

    @Override
    protected Uri authorizationUri() {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", authorizeParameters.get(0));
        params.put("redirect_uri", authorizeParameters.get(2));
        return OauthUriBuilder.buildAuthorizeUri("https",
                System.getProperty("kenkoappli.url.docomo", "api.healthcare.docomo.ne.jp"),
                Arrays.asList("oauth2", "authorize"), params, new ArrayList<String>(0)).build();
    }

    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());
        HashMap<String, String> body = new HashMap<>();
        body.put("grant_type", "authorization_code");
        body.put("code", code);
        body.put("redirect_uri", authorizeParameters.get(2));
        createApi(HealthUtils.newTask()).requestToken(
                HealthUtils.buildBasicAuthHeader(authorizeParameters.get(0), authorizeParameters.get(1)), body).enqueue(new Callback<OauthAccessTokenResponse>() {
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
