package app.selrozo;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import oauth.AbstractOauthBrowserFlow;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the Selrozo OAuth authorization-code flow on a browser-flow base class. It supplies the
 * authorize URI, and when the base class hands back a code, exchanges it at the token endpoint and
 * stores the access and refresh tokens in preferences under the two preference keys.
 * authorizeParameters is read by position: client id, client secret, redirect URI. The outcome
 * goes into the shared result and is reported through finishWithResult or fail.
 */
public class SelrozoAuthorizeTask extends AbstractOauthBrowserFlow {

    public SelrozoAuthorizeTask(Activity activity, List<String> params, List<String> keys,
                               boolean sortedMode, IAuthorizeCallback callback) {
        super(activity, params, keys, sortedMode, callback);
    }

    @Override
    protected boolean validate() {
        ParameterValidator v = new ParameterValidator(this);
        // Checks for an activity, four authorize parameters, two preference keys and availability;
        // the list positions read below depend on these counts.
        return v.hasActivity()
                && v.validateList(4)
                && v.validatePreferenceKeys(2)
                && v.isAvailable();
    }

    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());

        String clientId = authorizeParameters.get(0);
        String clientSecret = authorizeParameters.get(1);
        String redirectUri = authorizeParameters.get(2);

        // The token exchange uses the OAuth-host client without the bearer interceptor, because it
        // authenticates with Basic client credentials.
        SelrozoApi api = SelrozoApiClient.create();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        // This must equal the redirect URI sent in authorizationUri, which reads the same list
        // position.
        params.put("redirect_uri", redirectUri);

        String credentials = HealthUtils.encodeCredentialsSafe(clientId, clientSecret);
        Call<OauthAccessTokenResponse> call =
                api.requestAccessToken("Basic " + credentials, params);
        call.enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndLog(String.valueOf(response.raw().toString())));

                if (response.isSuccessful()) {
                    OauthAccessTokenResponse authResponse = response.body();
                    // Both tokens are required: a success reply lacking either ends as an
                    // authorization failure and nothing is stored.
                    if (HealthUtils.isEmpty(authResponse.access_token)
                            || HealthUtils.isEmpty(authResponse.refresh_token)) {
                        fail(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    String accessTokenKey = preferenceKeys.get(0);
                    String refreshTokenKey = preferenceKeys.get(1);

                    HealthUtils.savePreferences(activity,
                            accessTokenKey,
                            authResponse.access_token,
                            refreshTokenKey,
                            authResponse.refresh_token);

                    result.setStatus(Result.Status.SUCCESS);
                } else {
                    // Any non-2xx reply counts as an authorization failure, whatever the status
                    // code.
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                }
                finishWithResult();
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                // Transport errors, where no HTTP reply arrived, are logged, kept in the error log
                // and reported as a network failure.
                log(LogMessages.accessTokenApiEndLog(t.getMessage()));
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            }
        });
    }

    @Override
    protected Uri authorizationUri() {
        String clientId = authorizeParameters.get(0);
        String redirectUri = authorizeParameters.get(2);

        return SelrozoAuthUrlBuilder.buildAuthorizeUrl(clientId, redirectUri).build();
    }
}
