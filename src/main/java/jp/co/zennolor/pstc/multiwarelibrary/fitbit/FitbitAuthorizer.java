/*
 * Runs the Fitbit part of browser-based OAuth2 authorization. The inherited flow opens the URI
 * built by authorizationUri, and when a code comes back, onAuthorizationCode exchanges it at the
 * token endpoint and stores both tokens under the two preference keys. authorizeParameters holds
 * the client ID, client secret and redirect URI at indexes 0, 1 and 2. The same redirect URI goes
 * into both the authorize URI and the token request. The outcome is recorded on the shared result
 * and closed by finishWithResult or fail.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.fitbit.FitbitUrlBuilder.FitbitScope;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import oauth.AbstractOauthBrowserFlow;

public class FitbitAuthorizer extends AbstractOauthBrowserFlow {

    /**
     * コンストラクタ
     * @param activity アプリケーションのActivity
     * @param preferenceKeys アクセストークンとリフレッシュトークンを端末に保存するためのキー
     * @param authorizeParameters 認可処理に必要なパラメータ
     * @param isUserConfirmationSkippable ユーザの確認手続きを省略可能ならtrue
     */
    public FitbitAuthorizer(Activity activity,
                            List<String> preferenceKeys,
                            List<String> authorizeParameters,
                            boolean isUserConfirmationSkippable,
                            IAuthorizeCallback callback) {
        super(activity, preferenceKeys, authorizeParameters, isUserConfirmationSkippable, callback);
    }

    @Override
    protected boolean validate() {
        // The checks short-circuit from left to right, so a missing activity stops validation
        // before the parameter and key lists are inspected.
        ParameterValidator validator = new ParameterValidator(this);
        return validator.hasActivity() &&
                validator.validateList(3) && // Parameters
                validator.validatePreferenceKeys(2) && // Preference keys
                validator.isAvailable();
    }

    /**
     * 認可サーバーから認可コードをもらった後、トークンフェッチ処理
     *
     * @param code 認可コード
     */
    @Override
    protected void onAuthorizationCode(final String code) {
        log(LogMessages.accessTokenFetchStartLog());
        final String clientId = authorizeParameters.get(0);
        final String clientSecret = authorizeParameters.get(1);

        // The plain client without the bearer interceptor is used here, because this request
        // authenticates with Basic client credentials, not with a stored token.
        FitbitApi api = FitbitClientFactory.createApi();

        // クライアント認証情報はヘッダーに、その他のパラメータはbodyに乗せて送信する
        HashMap<String, String> map = new HashMap<>();
        map.put("client_id", clientId);
        map.put("grant_type", "authorization_code");
        map.put("redirect_uri", authorizeParameters.get(2));
        map.put("code", code);

        // The Basic header carries the encoded client ID and secret. The callback runs
        // asynchronously, so this method returns before any token is saved.
        api.requestToken("Basic " + HealthUtils.encodeCredentials(clientId,clientSecret),
                         map).
                enqueue(new Callback<OauthAccessTokenResponse>() {
                    @Override
                    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                        log(LogMessages.accessTokenApiEndLog(String.valueOf(response.raw().toString())));
                        if (response.isSuccessful()) {
                            // リクエストが成功した場合

                            OauthAccessTokenResponse token = response.body();
                            // Both tokens are required, because FitbitStepInfoProvider refuses to
                            // fetch unless both stored values are non-empty. A response that lacks
                            // either is therefore failed as an authorization error and nothing is
                            // saved.
                            if (HealthUtils.isEmpty(token.access_token) || HealthUtils.isEmpty(token.refresh_token)) {
                                // Missing accessToken or refreshToken!
                                fail(Result.Status.FAIL_AUTHORIZATION);
                                return;
                            } else {
                                // Key index 0 gets the access token and index 1 the refresh token.
                                // FitbitStepInfoProvider reads them back with the same indexes.
                                HealthUtils.savePreferences(FitbitAuthorizer.this.activity,
                                                            preferenceKeys.get(0),token.access_token,
                                                            preferenceKeys.get(1),token.refresh_token);

                                result.setStatus(Result.Status.SUCCESS);
                            }
                        } else {
                            // リクエストが失敗した場合は認可エラー
                            result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                        }
                        // Reached both after the tokens are saved and after a non-2xx response.
                        // The missing-token path has already returned after fail.
                        finishWithResult();
                    }


                    @Override
                    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                        // A transport failure with no HTTP response is reported as a network
                        // error, and its message is kept in the error log.
                        log(LogMessages.accessTokenApiEndLog(t.getMessage()));
                        result.addErrorLog(t.getMessage());
                        fail(Result.Status.FAIL_NETWORK);
                    }
                });
    }

    @Override
    protected Uri authorizationUri() {
        // 要求するOAuth2スコープ
        List<FitbitScope> scopes = new ArrayList<>();
        // Only the activity scope is requested.
        scopes.add(FitbitScope.ACTIVITY);

        // Index 0 is the client ID and index 2 is the redirect URI, the same values sent later in
        // the token exchange.
        return FitbitUrlBuilder.buildAuthorizeUri(
                authorizeParameters.get(0),
                authorizeParameters.get(2),
                scopes)
                .build();
    }

}
