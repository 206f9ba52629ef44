/*
 * Runs the browser OAuth flow for the step service. validate chains ParameterValidator checks.
 * authorizationUri builds the page from parameter items 0 and 2. onAuthorizationCode sends the
 * returned code to the token endpoint asynchronously. A reply carrying both tokens stores them
 * under the two preference keys and ends as SUCCESS. Other outcomes end as an authorization or
 * network failure.
 */
package app.steps;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import oauth.AbstractOauthBrowserFlow;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OauthAuthorizer extends AbstractOauthBrowserFlow {
  public OauthAuthorizer(Activity activity, List<String> keys, List<String> params, boolean login, IAuthorizeCallback callback) {
    super(activity,keys, params, login, callback);
  }

  @Override
  protected boolean validate() {
    ParameterValidator validator = new ParameterValidator(this);
    // && stops at the first failing check; the 3 and 2 cover the parameter indices 0–2 and
    // preference keys 0–1 read below.
    return validator.hasActivity() &&
        validator.validateList(3) &&
        validator.validatePreferenceKeys(2) &&
        validator.isAvailable();
  }

  @Override
  protected Uri authorizationUri() {
    // クライアントID, リダイレクトURL
    return AuthorizeUrlBuilder.buildAuthorizeUri(
        authorizeParameters.get(0),
        authorizeParameters.get(2))
        .build();
  }

  @Override
  protected void onAuthorizationCode(String authorizationCode) {
    log(LogMessages.accessTokenFetchStartLog());
    final String clientId = authorizeParameters.get(0);
    final String clientSecret = authorizeParameters.get(1);
    final String redirectUrl = authorizeParameters.get(2);
    LivelogApi client = ApiClientFactory.createClient();
    HashMap<String, String> map = new HashMap<>();
    map.put("code", authorizationCode);
    map.put("grant_type", "authorization_code");
    map.put("client_id", clientId);
    map.put("redirect_uri", redirectUrl);
    // The id and secret travel as a Basic Authorization header, while client_id is also sent in
    // the form body.
    String secret = HealthUtils.encodeCredentialsAlt(clientId, clientSecret);
    client.requestToken("Basic " + secret, map).enqueue(
        new Callback<OauthAccessTokenResponse>() {
          @Override
          public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> response) {
            log(LogMessages.accessTokenApiEndLog(String.valueOf(response.raw().toString())));
            if (response.isSuccessful()) {
              OauthAccessTokenResponse resObj = response.body();
              // A 2xx reply missing either token counts as failed authorization, and nothing is
              // stored.
              if (HealthUtils.isEmpty(resObj.access_token) || HealthUtils.isEmpty(resObj.refresh_token)) {
                fail(Result.Status.FAIL_AUTHORIZATION);
                return;
              }
              // StepsFetcher reads tokens back with the same keys: access token at key 0, refresh
              // token at key 1.
              HealthUtils.savePreferences(
                  activity,
                  preferenceKeys.get(0),
                  resObj.access_token,
                  preferenceKeys.get(1),
                  resObj.refresh_token);
              result.setStatus(Result.Status.SUCCESS);
            } else {
              // A non-2xx reply sets the status directly and still ends through finishWithResult
              // below.
              result.setStatus(Result.Status.FAIL_AUTHORIZATION);
            }
            finishWithResult();
          }

          @Override
          public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t) {
            log(LogMessages.accessTokenApiEndLog(t.getMessage()));
            result.addErrorLog(t.getMessage());
            // This path runs when no HTTP reply arrived. It keeps the message and ends as
            // FAIL_NETWORK.
            fail(Result.Status.FAIL_NETWORK);
          }
        });
  }
}
