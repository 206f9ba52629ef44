/*
 * Shows a MaterialDialog with the service-lost message and one OK button, then tells the hosting
 * OrganizationTopActivity to clear and refresh its data once the dialog goes away. onCreateDialog
 * builds the dialog from the current activity, and onDismiss does the follow-up.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ServiceLostDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity act = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(act);
        builder.content(R.string.org_service_lost_message);
        builder.positiveText(android.R.string.ok);

        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // The fragment must be hosted by OrganizationTopActivity, because this cast throws for any
        // other activity.
        OrganizationTopActivity act = (OrganizationTopActivity) getActivity();
        // A null activity means the fragment is detached, and during a configuration change the
        // activity is being recreated, so neither case refreshes.
        if (act == null || act.isChangingConfigurations()) {
            return;
        }
        act.clearAndRefresh();
    }
}
