/*
 * Asks the user to confirm a forgotten-password flow; cancel just closes the dialog, while OK
 * replaces the whole task with the password-reset splash screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivityForPassForget;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

import app.common.sync.BaseDialogFragment;

public final class ForgetPasswordDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_forget_password_title);
        builder.setMessage(R.string.dialog_forget_password_message);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToSplash();
            }
        });
        return builder.create();
    }

    private void goToSplash() {
        // The cast requires the host to be a BaseHomeActivity; any other host makes it fail.
        final BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        activity.showLoginDialog(null);
        // The blocking progress is raised before the new task starts, so the current screen cannot
        // take input while it is being replaced.
        activity.showBlockingProgress();

        final Intent intent = new Intent(activity, SplashActivityForPassForget.class);
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, leaving
        // the splash screen as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
        activity.applyTransition(TransitionType.MODAL_UP);
    }
}
