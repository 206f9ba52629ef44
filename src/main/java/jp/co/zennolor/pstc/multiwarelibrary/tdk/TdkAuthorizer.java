/*
 * Launches the login screen and interprets the redirect it sends back. execute hands four
 * authorize parameters and the token preference key to TDKAuthActivity as extras, and that
 * activity later opens a VIEW intent carrying a code query value and its debug log. handleIntent
 * replays the log, checks the redirect origin and passes the resulting status to fail.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import health.auth.AuthTask;
import health.auth.HealthUtils;
import health.auth.ParameterValidator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.IAuthorizeCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public class TdkAuthorizer extends AuthTask
{
    public TdkAuthorizer(Activity activity, List<String> authorizeParameters,
            List<String> preferenceKeys, boolean isLogEnabled, IAuthorizeCallback callback)
    {
        super(activity, authorizeParameters, preferenceKeys, isLogEnabled, callback);
    }

    @Override
    public void handleIntent(Intent intent)
    {
        Result.Status override;
        /*
         * intentからログを取り出す
         */
        ArrayList<String> debugLog = intent.getStringArrayListExtra("TDK_DEBUG_LOGLIST");
        if (debugLog != null)
        {
            logDebugList(debugLog);
        }
        
        Uri uri = intent.getData();
        // Parameter 3 is the redirect URI that execute gave the activity, so an intent from
        // another origin ends as FAIL_INVALID_REDIRECT_URI.
        if (!HealthUtils.matchesOrigin(uri, authorizeParameters.get(3)))
        {
            override = Result.Status.FAIL_INVALID_REDIRECT_URI;
        }
        else
        {
            String action = intent.getAction();
            boolean match = action != null && action.equals(Intent.ACTION_VIEW);
            Result.Status codeStatus = null;
            if (uri == null)
            {
                match = false;
            }
            String codeStr = uri.getQueryParameter("code");
            if (codeStr != null)
            {
                codeStatus = Result.Status.getStatus(codeStr);
            }
            // Only a VIEW intent whose code getStatus maps to a non-null status passes that status
            // on; a missing action or code, or a code getStatus returns null for, ends as
            // FAIL_OTHER.
            if (match && codeStatus != null)
            {
                fail(codeStatus);
                return;
            }
            else
            {
                override = Result.Status.FAIL_OTHER;
            }
        }
        fail(override);
    }
    
    @Override
    protected boolean validate()
    {
        ParameterValidator pv = new ParameterValidator(this);
        // execute reads parameters 0 to 3 and preference key 0, matching the counts 4 and 1
        // checked here.
        return (pv.hasActivity() && pv.validateList(4) && pv.validatePreferenceKeys(1)
                && pv.isAvailable());
    }

    @Override
    protected void execute()
    {
        // These keys must match those TDKAuthActivity.onCreate reads: parameter 0 becomes the app
        // id, 1 the secret, 2 the scope and 3 the redirect URI.
        Intent intent = new Intent(activity, TDKAuthActivity.class);
        intent.putExtra("gaewrtapfafe33", authorizeParameters.get(0));
        intent.putExtra("fdagtejpf34", authorizeParameters.get(1));
        intent.putExtra("j0a387uq34tagf", authorizeParameters.get(2));
        intent.putExtra("37efaj3r534tejafpa9", authorizeParameters.get(3));
        intent.putExtra("3874gaear4aeag4gdt2", preferenceKeys.get(0));
        activity.startActivity(intent);
    }

}
