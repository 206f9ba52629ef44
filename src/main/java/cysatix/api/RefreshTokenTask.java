/*
 * Synchronous token upkeep, used by TokenRefreshInterceptor from inside an HTTP call.
 * fetchAccessToken loads the stored refresh token and exchanges it for a new token pair, which it
 * saves to the default shared preferences. checkTokenValid asks the server whether the stored
 * refresh token is still usable. Both methods block, because they use execute, and both load
 * storedToken before building their call, because the call builders read that field.
 */
package cysatix.api;

import static health.auth.HealthUtils.savePreferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import health.auth.LogMessages;
import health.auth.Logger;

import retrofit2.Call;
import retrofit2.Response;
import oauth.AbstractOauthSession;

public class RefreshTokenTask extends AbstractOauthSession {

    private String redirectUri;

    public RefreshTokenTask(Activity activity, String accessTokenKey, String refreshTokenKey,
                            String clientId, String clientSecret, String redirectUri,
                            Logger eventLogger) {
        super(activity, accessTokenKey, refreshTokenKey, clientId, clientSecret, eventLogger);
        this.redirectUri = redirectUri;
    }

    @Override
    public String fetchAccessToken() throws IOException {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(activity);
        // This must run before createTokenCall, which puts storedToken into the form as
        // refresh_token.
        storedToken = prefs.getString(refreshTokenKey, null);
        eventLogger.log(LogMessages.reAccessTokenApiStartLog());
        Call<OauthAccessTokenResponse> apiCall = createTokenCall();
        Response<OauthAccessTokenResponse> response = apiCall.execute();
        eventLogger.log(LogMessages.reAccessTokenApiEndLog(response.raw().toString()));
        OauthAccessTokenResponse token = response.body();
        // Retrofit gives a null body for a non-2xx reply, so a failed refresh leaves the saved
        // tokens unchanged.
        if (null != token) {
            savePreferences(activity, accessTokenKey, token.access_token,
                    refreshTokenKey, token.refresh_token);
        }
        return getStoredToken();
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        // Uses the client without the interceptor, so the refresh request itself is never
        // intercepted or retried.
        CysaTixApi api = CysaTixClient.create();
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("client_id", clientId);
        options.put("client_secret", clientSecret);
        options.put("redirect_uri", redirectUri);
        options.put("grant_type", "refresh_token");
        options.put("refresh_token", storedToken);
        return api.requestAccessToken(options);
    }

    public boolean checkTokenValid() throws IOException {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(activity);
        storedToken = prefs.getString(refreshTokenKey, null);
        eventLogger.log(LogMessages.refreshTokenCheckApiStartLog());
        Call<ApiStatusResponse> apiCall = buildTokenCheckCall();
        Response<ApiStatusResponse> response = apiCall.execute();
        eventLogger.log(LogMessages.refreshTokenCheckApiEndLog(response.raw().toString()));
        // Only codes 200 to 299 count as a reply. For example, 204 goes on to read the status,
        // while 302 or 401 returns false straight away.
        if (response.code() >= 300 || response.code() < 200) {
            return false;
        } else {
            ApiStatusResponse apiStatusResponse = response.body();
            // The status is compared as text, so only "0" means valid; any other value returns
            // false.
            return apiStatusResponse.getStatus().equals("0");
        }
    }

    /**
     * Unlike the token request, this form carries no redirect URI or grant type. storedToken must
     * already be loaded, as checkTokenValid does.
     */
    public Call<ApiStatusResponse> buildTokenCheckCall() {
        CysaTixApi api = CysaTixClient.create();
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("client_id", clientId);
        options.put("client_secret", clientSecret);
        options.put("refresh_token", storedToken);
        return api.checkRefreshToken(options);
    }
}
