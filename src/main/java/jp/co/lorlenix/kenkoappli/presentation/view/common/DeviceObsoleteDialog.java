/*
 * Shows a one-button dialog telling the user that a named device becomes obsolete on a given date.
 * newInstance puts both strings into the arguments. onCreate reads them from saved state when
 * there is one, and otherwise from the arguments. onSaveInstanceState writes them back under the
 * same keys, so the message survives recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DeviceObsoleteDialog extends DialogFragment {

    static DialogFragment newInstance(String deviceName, String obsoleteDate) {
        Bundle args = new Bundle();
        args.putString("DeviceName", deviceName);
        args.putString("ObsoleteDate", obsoleteDate);
        DialogFragment f = new DeviceObsoleteDialog();
        f.setArguments(args);
        return f;
    }

    private String deviceName;
    private String obsoleteDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments. With neither bundle, both fields stay
        // null and are formatted as the text null.
        Bundle args = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        if (args != null) {
            deviceName = args.getString("DeviceName");
            obsoleteDate = args.getString("ObsoleteDate");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The resource message receives deviceName and then obsoleteDate as its two format
        // arguments.
        String message = getString(R.string.device_obsolete_message, deviceName, obsoleteDate);

        Activity activity = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.device_obsolete_dialog_title);
        builder.content(message);
        builder.positiveText(R.string.device_obsolete_close);
        return builder.build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("DeviceName", deviceName);
        outState.putString("ObsoleteDate", obsoleteDate);
    }

}
