/*
 * Builds a one-button MaterialDialog with an optional title and a message, given as strings or
 * resource ids. A press of that button is reported through an optional CloseCallback. The
 * convenience constructors resolve ids and delegate to the string form; a fourth constructor also
 * takes the button label id. The callback field is read at click time, so setCallback can be
 * called before or after show.
 */
package app.common.sync;

import android.app.Activity;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/**
 * 閉じるDialog
 */
public class CloseDialog {

    private MaterialDialog dialog;

    private CloseCallback callback;

    public CloseDialog(Activity activity, int title, int message) {
        // Both ids are looked up as strings, so an id that is not a string resource makes
        // getString throw.
        this(activity, activity.getResources().getString(title), activity.getResources().getString(message));
    }

    public CloseDialog(Activity activity, String title, int message) {
        this(activity, title, activity.getResources().getString(message));
    }

    public CloseDialog(Activity activity, String title, String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // A null or empty title means no title is set on the builder.
        if (!TextUtils.isEmpty(title)){
            builder.title(title);
        }
        builder.content(message);
        builder.positiveText(R.string.dialog_close_button);
        MaterialDialog.SingleButtonCallback clickListener = new MaterialDialog.SingleButtonCallback(){
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Only the button press reports; closing the dialog any other way does not call
                // onClose.
                if(callback != null){
                    callback.onClose();
                }
            }
        };
        builder.onPositive(clickListener);
        dialog = builder.build();
    }

    public CloseDialog(Activity activity, String title, String message, int buttonTextId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        if(!TextUtils.isEmpty(title)){
            builder.title(title);
        }
        builder.content(message);
        builder.positiveText(buttonTextId);
        MaterialDialog.SingleButtonCallback clickListener = new MaterialDialog.SingleButtonCallback(){
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                if(callback != null){
                    callback.onClose();
                }
            }
        };
        builder.onPositive(clickListener);
        dialog = builder.build();
    }

    /**
     * Stops the back key from closing the dialog; show already blocks outside touches.
     */
    public void disableCancel() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }

    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    @FunctionalInterface
    public interface CloseCallback {

        void onClose();
    }
}
