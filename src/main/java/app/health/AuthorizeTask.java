/*
 * Runs the browser authorization-code flow for its base class: it supplies the authorize URI,
 * checks its inputs and, once it has the code, exchanges it for tokens through an unauthenticated
 * OauthApi. Complete tokens are written to preferences under the preference keys. The outcome
 * travels through the inherited result and notifyCallback. authorizeParameters is positional: 0
 * client id, 1 client secret, 2 redirect URI, 3 app id, 4 state, and an optional 5 host.
 */
package app.health;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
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

public class AuthorizeTask extends AbstractOauthBrowserFlow {
    public AuthorizeTask(Activity activity, List<String> authorizeParameters, List<String> preferenceKeys, boolean flag, IAuthorizeCallback authorizeCallback) {
        super(activity, authorizeParameters, preferenceKeys, flag, authorizeCallback);
    }

    private String getServerHost() {
        // A non-empty sixth entry overrides the fixed default host; with five entries or an empty
        // sixth, the default is used.
        return (5 >= this.authorizeParameters.size() || !HealthUtils.isNotEmpty(this.authorizeParameters.get(5))) ? "data-stg-jp.omronconnect.mobi" : this.authorizeParameters.get(5);
    }

    @Override
    protected boolean validate() {
        ParameterValidator parameterValidator = new ParameterValidator(this);
        // Needs an activity, at least five authorize parameters and three preference keys, checked
        // in that order, with the first failure stopping the rest.
        return parameterValidator.hasActivity() && parameterValidator.validateListMin(5) && parameterValidator.validatePreferenceKeys(3);
    }

    @Override
    protected void onAuthorizationCode(String code) {
        log(LogMessages.accessTokenFetchStartLog());
        ApiClient.createApi(getServerHost()).getAccessToken(this.authorizeParameters.get(3), this.authorizeParameters.get(0), this.authorizeParameters.get(1), this.authorizeParameters.get(2), code).enqueue(new Callback<OauthAccessTokenResponse>() {
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
                AuthorizeTask authorizeTask = AuthorizeTask.this;
                authorizeTask.log(LogMessages.accessTokenApiEndLog(response.raw().toString() + ""));
                if (response.isSuccessful()) {
                    OauthAccessTokenResponse body = response.body();
                    // The access token, refresh token and id must all be non-empty. Otherwise
                    // nothing is saved, and fail reports FAIL_AUTHORIZATION in place of the
                    // notifyCallback call below.
                    if (HealthUtils.isEmpty(body.access_token) || HealthUtils.isEmpty(body.refresh_token) || HealthUtils.isEmpty(body.id)) {
                        AuthorizeTask.this.fail(Result.Status.FAIL_AUTHORIZATION);
                        return;
                    }
                    // Values go in the order access token, refresh token, id, alongside the
                    // preference keys; DataFetchTask later reads keys 0 and 1 as the access and
                    // refresh tokens.
                    HealthUtils.savePreferenceList(AuthorizeTask.this.activity, AuthorizeTask.this.preferenceKeys, body.access_token, body.refresh_token, body.id);
                    AuthorizeTask.this.result.setStatus(Result.Status.SUCCESS);
                } else {
                    // An HTTP error response records its message and still reaches notifyCallback.
                    AuthorizeTask.this.result.setStatus(Result.Status.FAIL_AUTHORIZATION);
                    AuthorizeTask.this.result.addErrorLog(response.message());
                }
                AuthorizeTask task = AuthorizeTask.this;
                task.notifyCallback(task.result);
            }

            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable throwable) {
                AuthorizeTask authorizeTask = AuthorizeTask.this;
                authorizeTask.log(LogMessages.accessTokenApiEndLog(throwable.getMessage()));
                AuthorizeTask.this.result.addErrorLog(throwable.getMessage());
                AuthorizeTask.this.result.setStatus(Result.Status.FAIL_NETWORK);
                AuthorizeTask task = AuthorizeTask.this;
                task.notifyCallback(task.result);
            }
        });
    }

    @Override
    protected Uri authorizationUri() {
        ArrayList scopes = new ArrayList();
        scopes.add(AuthUrlBuilder.Scope.OPENID);
        return AuthUrlBuilder.buildUri(getServerHost(), this.authorizeParameters, scopes).build();
    }
}
