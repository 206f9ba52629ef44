/*
 * Runs the pedometer authorization as an AuthTask. execute opens the URL at authorize parameter 3
 * in a VIEW intent. handleIntent later receives the returning intent, takes uuid and secret_key
 * from its query and posts them to the token reissue endpoint. If the response carries a session
 * token, the token, secret key and UUID are saved under the three preference keys and success goes
 * out through notifyCallback; other outcomes set a failure status. buildAuthParams builds the
 * request body, which AuthorizerBase also uses.
 */
package pedometer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import health.auth.AuthTask;
import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PedometerAuthorizer extends AuthTask {
    public PedometerAuthorizer(
        Activity activity,
        List<String> authorizeParameters,
        List<String> preferenceKeys,
        boolean logEnabled,
        IAuthorizeCallback callback
    ) { super(activity, authorizeParameters, preferenceKeys, logEnabled, callback); }
    private void requestAuthorization(String uuid, String secretKey){
        log(LogMessages.authApiStartLog());
        // Parameter positions: 0 is the company key, 1 the host, 2 the API key, and 3 the
        // authorization page URL used by execute.
        ApiService service = ApiFactory.createClient(authorizeParameters.get(1));
        service.reissueToken(authorizeParameters.get(2), buildAuthParams(authorizeParameters.get(0), secretKey, uuid))
        .enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response){
                log(LogMessages.authApiEndLog(String.valueOf(response.raw().toString())));
                if (response.isSuccessful()) {
                    AuthResponse authResponse = response.body();
                    // A 2xx body without data or token counts as an authorization failure. This
                    // branch returns through fail and skips the notifyCallback below.
                    if (authResponse.data != null && authResponse.data.sessionToken != null) {
                        // Values are saved in the order of preferenceKeys: session token, secret
                        // key, UUID. The step provider later reads them back by index 0, 1 and 2.
                        HealthUtils.savePreferenceList(activity, preferenceKeys, authResponse.data.sessionToken, secretKey, uuid);
                        result.setStatus(Result.Status.SUCCESS);
                    }
                    else { fail(Result.Status.FAIL_AUTHORIZATION); return; }
                }
                else { result.setStatus(Result.Status.FAIL_AUTHORIZATION); result.addErrorLog(response.message()); }
                notifyCallback(result);
            }
            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t){
                // Reached on transport errors, which are reported as FAIL_NETWORK rather than as
                // an authorization failure.
                log(LogMessages.authApiEndLog(t.getMessage()));
                result.addErrorLog(t.getMessage());
                result.setStatus(Result.Status.FAIL_NETWORK);
                notifyCallback(result);
            }
        });
    }
    // VIEW インテントのクエリから uuid と secret_key を受け取り、揃っていれば認証する
    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        boolean isView = action != null && action.equals(Intent.ACTION_VIEW);
        boolean valid = false;
        String uuid = null;
        String secretKey = null;
        Uri uri = intent.getData();
        if (uri != null) {
            uuid = uri.getQueryParameter("uuid");
            secretKey = uri.getQueryParameter("secret_key");
            // Example: a VIEW intent whose data carries both uuid and secret_key passes. A missing
            // data Uri, another action, or either parameter absent leaves valid false.
            valid = isView && (uuid != null) && (secretKey != null);
        }
        if (!valid) { fail(Result.Status.FAIL_AUTHORIZATION); return; }
        requestAuthorization(uuid, secretKey);
    }
    /**
     * Example: (c, s, u) gives {"auth_company_key": c, "entries": {"company_key": c, "secret_key":
     * s, "uuid": u}}, which Gson sends as the JSON body.
     */
    public static HashMap<String, Object> buildAuthParams(String companyKey, String secretKey, String uuid){
        HashMap<String, Object> bodyData = new HashMap<>();
        HashMap<String, String> entries = new HashMap<>();
        entries.put("company_key", companyKey);
        entries.put("secret_key", secretKey);
        entries.put("uuid", uuid);
        bodyData.put("auth_company_key", companyKey);
        bodyData.put("entries", entries);
        return bodyData;
    }
    @Override
    protected boolean validate() {
        ParameterValidator parameterValidator = new ParameterValidator(this);
        // Four authorize parameters are required because execute reads index 3. Three preference
        // keys match the three values saved on success.
        return parameterValidator.hasActivity()
        && parameterValidator.validateList(4)
        && parameterValidator.validatePreferenceKeys(3);
    }
    @Override
    public void execute(){
        // Only hands the URL to whatever app handles VIEW; the result comes back later through
        // handleIntent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(authorizeParameters.get(3)));
        this.activity.startActivity(intent);
    }
}
