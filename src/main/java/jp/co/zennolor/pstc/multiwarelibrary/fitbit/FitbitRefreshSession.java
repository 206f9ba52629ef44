/*
 * Supplies the Fitbit-specific refresh request to the inherited OAuth session. createTokenCall
 * builds a refresh_token grant against the token endpoint, authenticated with the client ID and
 * secret as a Basic header and sending the inherited storedToken as the refresh token.
 * FitbitStepInfoProvider hands an instance to the interceptor-based client as its token store, and
 * passes itself as the logger.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import health.auth.HealthUtils;
import health.auth.StepFetchTask;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

import oauth.AbstractOauthSession;

class FitbitRefreshSession extends AbstractOauthSession {

    /**
     * コンストラクタ
     *
     * @param activity      アクティビティ
     * @param accessTokenKey     アクセストークンの保存キー
     * @param refreshTokenKey    リフレッシュトークンの保存キー
     * @param clientId      利用者が発行したクライアントID
     * @param clientSecret  利用者が発行したクライアントシークレット
     * @param eventLogger   ログの出力先
     */
    public FitbitRefreshSession(Activity activity,
                                String accessTokenKey,
                                String refreshTokenKey,
                                String clientId,
                                String clientSecret,
                                StepFetchTask eventLogger) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, eventLogger);
    }

    /* (非 Javadoc)
     * @see oauth.AbstractOauthSession#createTokenCall()
     */
    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {

        // Uses the plain client, so the refresh call itself does not pass through the bearer
        // interceptor.
        FitbitApi api = FitbitClientFactory.createApi();

        return api.refreshToken(
                "Basic " + HealthUtils.encodeCredentials(clientId, clientSecret),
                "refresh_token",
                storedToken);
    }

}
