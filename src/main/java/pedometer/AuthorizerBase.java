/*
 * Holds what a step request needs to renew its session. These are the company key, host and API
 * key from the authorize parameters, plus the preference keys under which the session token,
 * secret key and UUID are stored. ReauthInterceptor calls the report methods to log each attempt
 * through the StepFetchTask callback. On a 401 it calls reissueToken, which posts the stored
 * secret key and UUID, saves the returned token and returns the stored one.
 */
package pedometer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.StepFetchTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 歩数取得APIで使う認証情報の読み出し、セッショントークンの再発行、ログ出力を行う
 */
class AuthorizerBase {
    protected String companyKey;
    protected String host;
    protected String apiKey;
    protected String sessionTokenKey;
    protected String secretKeyPref;
    protected String uuidPref;
    protected Activity activity;
    protected StepFetchTask callback;
    protected boolean tokenRequested = false;
    public AuthorizerBase(
        Activity activity,
        List<String> authorizeParameters,
        List<String> preferenceKeys,
        StepFetchTask callback
    ) {
        this.activity = activity;
        // Positions are fixed. Authorize parameters 0, 1 and 2 are the company key, host and API
        // key. Preference keys 0, 1 and 2 name the session token, secret key and UUID entries.
        // Shorter lists throw IndexOutOfBoundsException.
        this.companyKey = authorizeParameters.get(0);
        this.host = authorizeParameters.get(1);
        this.apiKey = authorizeParameters.get(2);
        this.sessionTokenKey = preferenceKeys.get(0);
        this.secretKeyPref = preferenceKeys.get(1);
        this.uuidPref = preferenceKeys.get(2);
        this.callback = callback;
    }
    public String getUuid(){
        // Each getter reads the default shared preferences again, so values saved after
        // construction are seen. A missing entry gives null.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        return prefs.getString(this.uuidPref, null);
    }
    public String getSecretKey(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        return prefs.getString(this.secretKeyPref, null);
    }
    public String getSessionToken(){
        this.tokenRequested = true;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        return prefs.getString(this.sessionTokenKey, null);
    }
    public void reportStart(){
        this.callback.log(LogMessages.restepFetchApiStartLog());
    }
    public void reportMessage(String message){
        this.callback.log(LogMessages.stepFetchApiEndLog(message));
    }
    public Call<AuthResponse> createTokenCall(){
        // Uses the client without the reauth interceptor, so a 401 from the reissue call itself is
        // not retried.
        ApiService service = ApiFactory.createClient(this.host);
        return service.reissueToken(this.apiKey, PedometerAuthorizer.buildAuthParams(this.companyKey, getSecretKey(), getUuid()));
    }
    public void reportError(String message){
        this.callback.log(LogMessages.restepFetchApiEndLog(message));
    }
    public void reportEnd(){
        this.callback.log(LogMessages.stepFetchApiStartLog());
    }
    /**
     * Runs synchronously and blocks the calling thread. Network errors reach the caller as
     * IOException, which in the interceptor fails the whole step request.
     */
    public String reissueToken() throws IOException{
        this.callback.log(LogMessages.reAccessTokenApiStartLog());
        Response<AuthResponse> response = createTokenCall().execute();
        this.callback.log(LogMessages.reAccessTokenApiEndLog(response.raw().toString()));
        AuthResponse authResponse = response.body();
        // When the body or its data is missing, as on a non-2xx reply where Retrofit's body() is
        // null, nothing is saved and the previously stored token is returned.
        if (authResponse != null && authResponse.data != null) {
            HealthUtils.savePreference(this.activity, this.sessionTokenKey, authResponse.data.sessionToken);
        }
        return getSessionToken();
    }
}
