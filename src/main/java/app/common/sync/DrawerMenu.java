/*
 * Queued dialog fragment that asks the user about moving to premium. It passes the answer to the
 * hosting BaseHomeActivity through onMigrationChoice: true for the positive button and false for
 * the negative. When the dialog closes, the host is also notified through DismissListener if it
 * implements that interface. The notification hook from the queue base class is left empty.
 */
package app.common.sync;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * プレミアム案内ダイアログ
 */
public final class DrawerMenu extends QueuedDialogFragment {

    @FunctionalInterface
    public interface DismissListener {
        public void onPremiumDismissed();
    }

    @Override
    public void dispatchNotification() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be a BaseHomeActivity; any other activity makes this cast throw
        // ClassCastException.
        BaseHomeActivity activity = (BaseHomeActivity)getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.to_premium_popup_title);
        builder.content(R.string.to_premium_popup_message);
        builder.positiveText(R.string.to_premium_popup_ok);
        builder.negativeText(R.string.to_premium_popup_cancel);
        builder.onPositive(
                (dialog, which)
                        -> onPremiumOk(activity, dialog, which));
        builder.onNegative(
                (dialog, which)
                        -> onPremiumCancel(activity, dialog, which));
        return builder.build();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity parent = getActivity();
        // Hosts that do not implement DismissListener get no dismissal notice, but the button
        // handling above still applies.
        if (parent instanceof DismissListener) {
            ((DismissListener)parent).onPremiumDismissed();
        }
    }

    private static void onPremiumOk(BaseHomeActivity activity, MaterialDialog dialog, DialogAction which) {
        activity.onMigrationChoice(true);
    }

    private static void onPremiumCancel(BaseHomeActivity activity, MaterialDialog dialog, DialogAction which) {
        activity.onMigrationChoice(false);
    }
}
