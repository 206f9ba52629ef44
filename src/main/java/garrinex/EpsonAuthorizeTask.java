/*
 * Runs a browser-based OAuth authorization. `authorizationUri` builds the browser URL requesting
 * read-only wellness access. `onAuthorizationCode` exchanges the returned code for tokens through
 * an asynchronous token-endpoint call that uses HTTP Basic credentials. `authorizeParameters` is
 * read by position: client id, client secret, then redirect URL. A successful reply must carry an
 * access token, a refresh token and a subject id; these three are then saved under
 * `preferenceKeys` and the result is marked as success. Otherwise the flow ends with an
 * authorization or network failure status.
 */
package garrinex;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import oauth.AbstractOauthBrowserFlow;

public class EpsonAuthorizeTask extends AbstractOauthBrowserFlow {


    public EpsonAuthorizeTask(Activity activity, List<String> scopes, List<String> authorizeParameters, boolean rightActivityAvailable, IAuthorizeCallback authorizeCallback) {
        super(activity,scopes,authorizeParameters,rightActivityAvailable,authorizeCallback);
    }

    @Override
    protected boolean validate(){
        ParameterValidator parameterValidator = new ParameterValidator(this);
        // All four checks must pass. The 3 given to both list checks matches the three parameters
        // read by index and the three values saved on success.
        return parameterValidator.hasActivity()
                && parameterValidator.validateList(3)
                && parameterValidator.validatePreferenceKeys(3)
                && parameterValidator.isAvailable();
    }


    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());

        final String clientId = authorizeParameters.get(0);
        final String clientSecret = authorizeParameters.get(1);
        final String calloutUrl = authorizeParameters.get(2);

        PulseApi api = ServiceFactory.authService();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("grant_type", "authorization_code");
        // Under OAuth 2.0 the redirect_uri here must equal the one sent in the authorization URL,
        // which is also taken from position 2.
        parameters.put("redirect_uri", calloutUrl);
        parameters.put("code", code);
        // `enqueue` runs the call asynchronously, so this method returns before the outcome is
        // known, and the callbacks finish the flow.
        api.requestAccessToken("Basic " + HealthUtils.encodeCredentials(clientId, clientSecret), parameters)
                .enqueue(new Callback<OauthAccessTokenResponse>() {
                    @Override
                    public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                        log(LogMessages.accessTokenApiEndLog(String.valueOf(response.raw().toString())));

                        if (response.isSuccessful()) {
                            OauthAccessTokenResponse oauthAccessTokenResponse = response.body();
                            // A successful HTTP status is not enough. If any of the three fields
                            // is empty, the flow reports FAIL_AUTHORIZATION through `fail` and
                            // returns early, skipping `finishWithResult` below.
                            if (HealthUtils.isEmpty(oauthAccessTokenResponse.access_token)
                                    || HealthUtils.isEmpty(oauthAccessTokenResponse.refresh_token)
                                    || HealthUtils.isEmpty(oauthAccessTokenResponse.subject_id)) {

                                fail(Result.Status.FAIL_AUTHORIZATION);
                                return;
                            }
                            // The values are saved in the order access token, refresh token,
                            // subject id, matched positionally to `preferenceKeys`.
                            HealthUtils.savePreferenceList(activity,preferenceKeys, oauthAccessTokenResponse.access_token, oauthAccessTokenResponse.refresh_token, oauthAccessTokenResponse.subject_id);
                            result.setStatus(Result.Status.SUCCESS);
                        } else {
                            // A non-2xx reply sets FAIL_AUTHORIZATION but, unlike the
                            // missing-field case, still goes through `finishWithResult`.
                            result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                        }

                        finishWithResult();
                    }

                    @Override
                    public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                        log(LogMessages.accessTokenApiEndLog(t.getMessage()));
                        // A transport error with no HTTP response at all ends the flow with
                        // FAIL_NETWORK.
                        fail(Result.Status.FAIL_NETWORK);
                    }
                });
    }

    @Override
    protected Uri authorizationUri() {
        List<AuthUrlBuilder.Scope> scopes = new ArrayList<>();
        // Only the read-only wellness scope is requested, and the client id and redirect URL come
        // from positions 0 and 2.
        scopes.add(AuthUrlBuilder.Scope.WELLNESS_READONLY);

        return AuthUrlBuilder.buildAuthUrl(
                authorizeParameters.get(0),
                authorizeParameters.get(2),
                scopes
        ).build();
    }

}
