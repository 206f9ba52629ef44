package app.selrozo;

import health.auth.HealthUtils;
import health.auth.StepFetchTask;
import oauth.AbstractOauthSession;

import android.app.Activity;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

/**
 * Supplies the Selrozo refresh-token request to an OAuth session base class that holds the
 * preference keys, client credentials and stored token. createTokenCall returns an unexecuted call
 * to the token endpoint with Basic client credentials and the refresh_token grant.
 */
public class SelrozoRefreshTokenTask extends AbstractOauthSession {

    public SelrozoRefreshTokenTask(Activity activity,
                                  String accessTokenKey, String refreshTokenKey,
                                  String clientId, String clientSecret,
                                  StepFetchTask taskKeeper) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, taskKeeper);
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        // The OAuth-host client is used, not the one with the bearer interceptor.
        SelrozoApi api = SelrozoApiClient.create();
        String credentials = HealthUtils.encodeCredentialsSafe(clientId, clientSecret);        return api.refreshAccessToken("Basic " + credentials, "refresh_token", storedToken);
    }

}
