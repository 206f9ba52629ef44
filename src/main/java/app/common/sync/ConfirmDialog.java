/*
 * Two-button MaterialDialog that asks for confirmation. Positive, negative and any dismissal are
 * reported through one Callback set by setListener. Alternatively, setCallback wraps a
 * ConfirmCallback that receives only confirm and cancel. The shorter constructors resolve the
 * message id and pass null extras, which keeps the default button labels. The listener is read
 * when each event fires, so it can be set or replaced after construction.
 */
package app.common.sync;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * 確認ダイアログ
 */
public final class ConfirmDialog {

    private Callback listener;

    private MaterialDialog dialog;

    public ConfirmDialog(Context context, String title, int message) {
        this(context, title, context.getResources().getString(message), null, null);
    }

    /**
     * Asks whether the named entry may be deleted; the name is the title.
     */
    public ConfirmDialog(Context context, String name) {
        this(context, name, R.string.settings_confirm_delete_message);
    }

    public ConfirmDialog(Context context, String title, String message, String extra, String extraA) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        if(!TextUtils.isEmpty(title)){
            builder.title(title);
        }
        builder.content(message);
        builder.positiveText(R.string.dialog_positive_button);
        builder.negativeText(R.string.dialog_negative_button);
        // Both labels must be given to override the defaults. extra becomes the negative button
        // text and extraA the positive one; if either is null, both defaults stay.
        if (extra != null && extraA != null) {
            builder.negativeText(extra);
            builder.positiveText(extraA);
        }
        builder.onPositive(this::handlePositive);
        builder.onNegative(this::handleNegative);
        dialog = builder.build();
        // The dismiss listener fires whenever the dialog closes, independently of the button
        // handlers.
        dialog.setOnDismissListener(this::handleDismiss);
    }

    public void dismiss() {
        if(dialog != null){
            dialog.dismiss();
        }
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Confirm and cancel callback for the positive and negative buttons; a dismiss alone reports
     * nothing.
     */
    public void setCallback(ConfirmCallback callback) {
        // Passing null clears the listener, so later events are ignored.
        setListener(callback == null ? null : new Callback() {
            @Override
            public void onNegative() {
                callback.onCancel();
            }

            @Override
            public void onPositive() {
                callback.onConfirm();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Each handler forwards to whatever listener is set at that moment; if none is set, the event
     * is dropped.
     */
    private void handlePositive(MaterialDialog dialog, DialogAction which) {
        if (listener != null) {
            listener.onPositive();
        }
    }

    private void handleNegative(MaterialDialog dialog, DialogAction which) {
        if (listener != null) {
            listener.onNegative();
        }
    }

    private void handleDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface Callback {
        void onNegative();

        void onPositive();

        void onDismiss();
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
