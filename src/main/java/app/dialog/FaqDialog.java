/*
 * Shows a FAQ dialog with Cancel and OK buttons. OK sends an ACTION_VIEW intent for FAQ_URL, so
 * the app that handles web addresses shows the page, and Cancel only dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class FaqDialog extends DialogFragment {
    private static final Uri FAQ_URL = Uri.parse("http://event.insurer.example/promotion/qa/index.html");

    private void openFaqSite(MaterialDialog dialog, DialogAction action) {
        // The dialog and action arguments are ignored; only the fixed address is opened.
        startActivity(new Intent("android.intent.action.VIEW", FAQ_URL));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.user_register_faq_dialog_title);
        builder.content(R.string.user_register_faq_dialog_message);
        builder.negativeText(android.R.string.cancel);
        builder.positiveText(android.R.string.ok);
        builder.onPositive((dialog, action) -> openFaqSite(dialog, action));
        return builder.build();
    }
}
