/*
 * Supplies the token-refresh call for AbstractOauthSession, using an unauthenticated client on the
 * given host. The value passed as refreshToken fills the appId path segment, and the inherited
 * storedToken fills the refresh_token query. DataFetchTask passes the app id there.
 */
package app.health;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import health.auth.Logger;
import retrofit2.Call;
import oauth.AbstractOauthSession;

public class RefreshTokenTask extends AbstractOauthSession {
    protected String host;
    protected String refreshToken;

    public RefreshTokenTask(Activity activity, String accessTokenKey, String refreshTokenKey, String clientId, String clientSecret, Logger logger, String refreshToken, String host) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, logger);
        this.refreshToken = refreshToken;
        this.host = host;
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        return ApiClient.createApi(this.host).refreshAccessToken(this.refreshToken, this.storedToken);
    }
}
