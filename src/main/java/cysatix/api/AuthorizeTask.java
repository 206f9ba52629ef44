/*
 * Browser-based OAuth flow that validates its inputs, builds the authorize URI and exchanges the
 * returned code for tokens. authorizeParameters holds the client id, client secret and redirect
 * URI at indexes 0 to 2. preferenceKeys holds the access-token key and the refresh-token key at
 * indexes 0 and 1. The code exchange runs asynchronously through Retrofit. Its outcome is written
 * to the inherited result and reported through finishWithResult or fail. Subclasses can override
 * requestAccessToken and saveTokens to change the endpoint or the storage.
 */
package cysatix.api;

import static health.auth.HealthUtils.isEmpty;
import static health.auth.HealthUtils.savePreferences;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import health.auth.LogMessages;
import health.auth.ParameterValidator;

import cysatix.api.OauthUrlBuilder.Scope;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import oauth.AbstractOauthBrowserFlow;

public class AuthorizeTask extends AbstractOauthBrowserFlow {

    public AuthorizeTask(Activity activity, List<String> authorizeParameters,
                         List<String> preferenceKeys, boolean debug, IAuthorizeCallback callback) {
        super(activity, authorizeParameters, preferenceKeys, debug, callback);
    }

    @Override
    protected boolean validate() {
        ParameterValidator validator = new ParameterValidator(this);
        // The checks short-circuit in order. The counts 3 and 2 match the parameter and key
        // indexes this class reads later.
        return validator.hasActivity()
                && validator.validateList(3)
                && validator.validatePreferenceKeys(2)
                && validator.isAvailable();
    }

    @Override
    protected Uri authorizationUri() {
        List<Scope> scopeList = new ArrayList<>();
        // The bundle must contain both "step" and "body", because ResourceBundle.getString throws
        // MissingResourceException for a missing key. Only the exact text "true" enables a scope.
        // For example, step=true and body=false yields PEDOMETER only. If both are false, the
        // scope list is empty.
        ResourceBundle rs = ResourceBundle.getBundle("multiwarelibrary");
        if (rs.getString("step").equals("true")) {
            scopeList.add(Scope.PEDOMETER);
        }
        if (rs.getString("body").equals("true")) {
            scopeList.add(Scope.INNERSCAN);
        }
        // Only the client id and the redirect URI go into the browser URI. The client secret is
        // sent only in the token request below.
        return OauthUrlBuilder.buildAuthorizeUri(authorizeParameters.get(0),
                authorizeParameters.get(2), scopeList).build();
    }


    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());
        String clientId = authorizeParameters.get(0);
        String clientSecret = authorizeParameters.get(1);
        String redirectUri = authorizeParameters.get(2);
        HashMap<String, String> options = new HashMap<String, String>();
        options.put("client_id", clientId);
        options.put("client_secret", clientSecret);
        options.put("redirect_uri", redirectUri);
        options.put("code", code);
        options.put("grant_type", "authorization_code");
        // The call goes through the overridable hook, so a subclass can switch the token endpoint
        // while this callback logic stays the same.
        Call<OauthAccessTokenResponse> call = requestAccessToken(options);
        call.enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call,
                                   Response<OauthAccessTokenResponse> response) {
                log(LogMessages.accessTokenApiEndLog(String.valueOf(response.raw().toString())));
                if (response.isSuccessful()) {
                    OauthAccessTokenResponse token = response.body();
                    // A response without the tokens that saveTokens requires counts as an
                    // authorization failure even with a success code.
                    if (!saveTokens(token)) {
                        // fail reports the result itself, which is why this branch returns instead
                        // of reaching finishWithResult.
                        fail(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    } else {
                        result.setStatus(Result.Status.SUCCESS);
                    }
                } else {
                    // A non-2xx reply is reported as an authorization failure, whatever its code,
                    // through the same finishWithResult path as success.
                    result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                }
                finishWithResult();
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
                log(LogMessages.accessTokenApiEndLog(t.getMessage()));
                // The transport error text is added to the result's error log before reporting
                // FAIL_NETWORK.
                result.addErrorLog(t.getMessage());
                fail(Result.Status.FAIL_NETWORK);
            }
        });
    }

    /**
     * The token request with the form (client id, client secret, redirect URI, code or refresh
     * token, grant type). Health Planet's here; the other providers built on this flow send it to
     * their own token endpoint.
     */
    protected Call<OauthAccessTokenResponse> requestAccessToken(HashMap<String, String> options) {
        return CysaTixClient.create().requestAccessToken(options);
    }

    /**
     * Saves the access and refresh tokens under preference keys 0 and 1. Both are required; without
     * either one nothing is saved and false is returned.
     */
    protected boolean saveTokens(OauthAccessTokenResponse token) {
        if (isEmpty(token.access_token) || isEmpty(token.refresh_token)) {
            return false;
        }
        // Both tokens are written in a single savePreferences call, so they are stored as a pair.
        savePreferences(activity,
                preferenceKeys.get(0), token.access_token,
                preferenceKeys.get(1), token.refresh_token);
        return true;
    }
}
