/*
 * Exchanges a saved refresh token for a new access token. fetchAccessToken loads the token from
 * default shared preferences into storedToken, and createTokenCall then reads that field to build
 * the request, so the load must happen first. The request runs synchronously, and a non-null
 * response body is saved to preferences.
 */
package garrinex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.StepFetchTask;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Response;
import oauth.AbstractOauthSession;

class RefreshTokenTask extends AbstractOauthSession {

    public RefreshTokenTask(Activity activity, List<String> scopes, String clientId, String clientSecret, StepFetchTask stepFetchTask) {
        super(activity, scopes, clientId, clientSecret, stepFetchTask);
    }

    @Override
    public String fetchAccessToken() throws IOException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        storedToken = prefs.getString(refreshTokenKey, null);
        eventLogger.log(LogMessages.reAccessTokenApiStartLog());
        Call<OauthAccessTokenResponse> call = createTokenCall();
        // execute() blocks the calling thread, and a network failure throws an IOException that
        // passes up to the caller.
        Response<OauthAccessTokenResponse> requestTokenResponse = call.execute();
        eventLogger.log(LogMessages.reAccessTokenApiEndLog(requestTokenResponse.raw().toString()));

        OauthAccessTokenResponse token = requestTokenResponse.body();

        // A null body, as from an error response, skips the save, yet the method still returns
        // getStoredToken().
        if (token != null) {
            HealthUtils.savePreferenceList(activity,scopes, token.access_token, null, token.subject_id);
        }
        return getStoredToken();
    }

    @Override
    public Call<OauthAccessTokenResponse> createTokenCall() {
        PulseApi api = ServiceFactory.authService();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("grant_type", "refresh_token");
        parameters.put("refresh_token", storedToken);
        // The client credentials go in a Basic Authorization header, while the refresh token
        // travels in the parameter map.
        return api.requestAccessToken("Basic " + HealthUtils.encodeCredentials(clientId, clientSecret), parameters);
    }

}
