/*
 * Framework dialog fragment that confirms logout with a custom-layout MaterialDialog. The logout
 * button starts the login screen through its logout intent and finishes the hosting activity. The
 * cancel button has no handler of its own.
 */
package app.common.sync;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * ログアウトダイアログ
 */
public final class LogoutDialogFragment extends DialogFragment{

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.positiveText(R.string.logout_logout);
        builder.negativeText(R.string.logout_cancel);
        builder.customView(R.layout.settings_fragment_dialog_logout_confirmation, false);
        builder.onPositive((dialog, which) ->
                logout(activity, dialog, which));
        return builder.build();
    }

    private static void logout(Activity activity, MaterialDialog dialog, DialogAction which) {
        // ログイン画面へ
        activity.startActivity(LoginActivity.createLogoutIntent(activity));
        // Finishing after starting the login screen removes the current screen from the back
        // stack.
        activity.finish();
    }
}
