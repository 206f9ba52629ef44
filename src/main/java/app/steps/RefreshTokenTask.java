/*
 * Supplies the refresh request for the session base class. createTokenCall posts
 * grant_type=refresh_token with the stored token and a Basic header built from the client id and
 * secret. It uses the plain client, so the token call does not go through the bearer interceptor.
 */
package app.steps;

import android.app.Activity;

import health.auth.HealthUtils;
import health.auth.StepFetchTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthSession;
import retrofit2.Call;

public class RefreshTokenTask extends AbstractOauthSession {
    public RefreshTokenTask(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId, String clientSecret, StepFetchTask handler) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, handler);
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        LivelogApi api = ApiClientFactory.createClient();
        String hash = HealthUtils.encodeCredentials(clientId, clientSecret);
        return api.refreshToken("Basic " + hash, "refresh_token", storedToken);
    }
}
