/*
 * Login screen that exchanges a user id and password for an OAuth access token and reports the
 * outcome through a redirect. onCreate takes the app id, secret, redirect URI and token preference
 * key from the launching intent. The button runs attemptLogin, which validates input, shows a
 * progress dialog and queues the token request. On success the token is stored, and
 * finishWithResult opens the redirect with a code parameter and the debug log, then closes the
 * screen. On failure a message is shown and the screen stays open for another try.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.HealthUtils;
import health.auth.LogMessages;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.zennolor.pstc.multiwarelibrary.LayoutIds;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ViewIds;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TDKAuthActivity extends AppCompatActivity
{
    private EditText userIdField;
    private EditText passwordField;
    private ProgressDialog progressDialog;
    private String appId;
    private String appSecret;
    private String scope;
    private String redirectUri;
    /**
     * Filled by TdkAuthorizer from its preference key 0, the same index TdkStepFetcher reads the
     * access token from.
     */
    private String tokenKey;

    private Handler handler;
    
    /** デバッグ用にアクティビティ内で出力されたLogcatログを格納する。 */
    private ArrayList<String> debugLog;
    
    /**
     * A validation message stops here without a request. Otherwise a TdkAuthRequest built from
     * "password" and the credentials is sent, with a Basic header from appId and appSecret and
     * with appId in the path. The progress dialog shown before queuing is dismissed first in
     * either callback.
     */
    private void attemptLogin(String username, String password)
    {
        String err = this.validateInput(username, password);
        if (HealthUtils.isNotEmpty(err))
        {
            ( (TextView) findViewById(ViewIds.dialogMessageId)).setText(err);
            return;
        }
        
        TdkApi myApi = TdkServiceFactory.createService();
        TdkAuthRequest request = new TdkAuthRequest("password", username, password);
        debugLog.add(LogMessages.authApiStartLog());
        showProgress();
        myApi.requestToken(HealthUtils.buildBasicAuthHeader(this.appId, this.appSecret), this.appId, request.toMap()).enqueue(new Callback<OauthAccessTokenResponse>()
        {
            // Retrofit on Android delivers both callbacks on the main thread, so they may touch
            // views directly.
            @Override
            public void onResponse(Call<OauthAccessTokenResponse> call, Response<OauthAccessTokenResponse> resp)
            {
                debugLog.add(LogMessages.authApiEndLog(resp.message()));
                dismissProgress();
                // Only HTTP 200 counts; another 2xx such as 204 shows the error, and the screen
                // stays open so the user can retry.
                if (resp.isSuccessful() && resp.raw().code() == 200)
                {
                    OauthAccessTokenResponse r = resp.body();
                    HealthUtils.savePreference(TDKAuthActivity.this, tokenKey, r.access_token);
                    finishWithResult(Result.Status.SUCCESS);
                }
                else
                {
                    ((TextView) findViewById(ViewIds.dialogMessageId)).setText("ユーザーの認証に失敗しました。");
                }
            }
            
            @Override
            public void onFailure(Call<OauthAccessTokenResponse> call, Throwable t)
            {
                /*
                 * API完了のログ出力
                 */
                debugLog.add(LogMessages.authApiEndLog(t.getMessage()));
                // The progress dialog must be dismissed before the message is shown;
                // dismissProgress does nothing if the dialog is already gone.
                dismissProgress();
                ((TextView) findViewById(ViewIds.dialogMessageId)).setText("ユーザーの認証に失敗しました。");
            }
        });
    }
    
    private void finishWithResult(Result.Status status)
    {
        Uri base = Uri.parse(redirectUri);
        if (base != null && base.getAuthority() != null && base.getScheme() != null)
        {
            /*
             * デバッグログをリダイレクト時に渡す
             */
            Uri.Builder builder = new Uri.Builder();
            builder.authority(base.getAuthority());
            builder.scheme(base.getScheme());
            builder.appendQueryParameter("code", status.getString());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.putStringArrayListExtra("TDK_DEBUG_LOGLIST", debugLog);
            intent.setData(builder.build());
            
            startActivity(intent);
        }
        
        this.finish();
    }
    
    /**
     * Returns the first message that applies: the user id, then the password, is checked for
     * emptiness, then each is checked for characters outside printable ASCII. Null means the input
     * passed.
     */
    private String validateInput(String username, String password)
    {
        if (HealthUtils.isEmpty(username))
        {
            return "ユーザーIDを入力してください。";
        }
        
        if (HealthUtils.isEmpty(password))
        {
            return "パスワードを入力してください。";
        }
        
        // The ranges space to '/', '0'-'9', ':' to '@', 'A'-'Z', '[' to '`', 'a'-'z' and '{' to
        // '~' together cover all printable ASCII, and ^...$ makes the whole string match, so "abc
        // 12#" passes while a tab or a full-width letter fails.
        Pattern asciiPatern = Pattern.compile("^[a-zA-Z0-9 -/:-@\\[-\\`\\{-\\~]+$");
        Matcher usernameMatcher = asciiPatern.matcher(username);
        if (!usernameMatcher.find())
        {
            return "ユーザーIDは半角で入力してください。";
        }
        Matcher passwordMatcher = asciiPatern.matcher(password);
        if (!passwordMatcher.find())
        {
            return "パスワードは半角で入力してください。";
        }
        return null;
    }
    
    private void dismissProgress()
    {
        // Does nothing if no dialog is showing, such as after onDestroy already dismissed it.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    
    /**
     * Not cancelable, so the back key cannot close it; only dismissProgress removes it.
     */
    private void showProgress()
    {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("ユーザー認証中");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("しばらくお待ち下さい");
        progressDialog.show();
    }
    
    /**
     * The extra keys are the ones TdkAuthorizer.execute writes; an absent extra leaves its field
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.authorizeLayoutId);
        
        Intent intent = getIntent();
        this.appId = intent.getStringExtra("gaewrtapfafe33");
        this.appSecret = intent.getStringExtra("fdagtejpf34");
        this.scope = intent.getStringExtra("j0a387uq34tagf");
        this.redirectUri = intent.getStringExtra("37efaj3r534tejafpa9");
        this.tokenKey = intent.getStringExtra("3874gaear4aeag4gdt2");
        
        /*
         * デバッグログの作成
         */
        debugLog = new ArrayList<String>();
        
        userIdField = (EditText) findViewById(ViewIds.okButtonId);
        passwordField = (EditText) findViewById(ViewIds.cancelButtonId);
        handler = new Handler();
        
        ( (Button) findViewById(ViewIds.dialogTitleId)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //ソフトキーボードを閉じる
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                
                attemptLogin(userIdField.getText().toString(), passwordField.getText().toString());
            }
        });
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
    }
    
    @Override
    protected void onDestroy()
    {
        // Dismissing here keeps a showing dialog from leaking its window if the screen goes away
        // mid-request; a later callback then finds progressDialog null.
        dismissProgress();
        super.onDestroy();
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle state)
    {
        super.onRestoreInstanceState(state);
        // Restores the message saved by onSaveInstanceState, so an error stays visible after
        // recreation such as rotation.
        String message = state.getString("TDK_ERROR_MESSAGE");
        ((TextView) findViewById(ViewIds.dialogMessageId)).setText(message);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle state)
    {
        super.onSaveInstanceState(state);
        String message = ((TextView) findViewById(ViewIds.dialogMessageId)).getText().toString();
        state.putString("TDK_ERROR_MESSAGE", message);
    }
}
