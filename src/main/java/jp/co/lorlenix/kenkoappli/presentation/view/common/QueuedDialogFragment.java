/*
 * Base for dialogs shown through DialogQueue. It tells the host when a dialog is first created and
 * when it is dismissed, and it records the dismissal for the queue's check.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * キューを通じて順番に表示されるダイアログの基底クラス。
 */
public abstract class QueuedDialogFragment extends BaseDialogFragment {

    private static final String TAG = QueuedDialogFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored instances skip this step, so the host and the subclass are notified only once
        // per dialog.
        if (savedInstanceState == null) {
            BaseHomeActivity activity = (BaseHomeActivity) getActivity();
            activity.dialogResumed();
            dispatchNotification();
        }
    }

    public abstract void dispatchNotification();

    private boolean dismissed;

    /**
     * 閉じられたことを記録し、ホストのActivityに通知する。
     *
     * @param dialog 閉じられたダイアログ
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // showNext reads this flag through isDismissed to decide whether the tagged fragment still
        // blocks the queue.
        dismissed = true;
        BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        // The activity may already be gone; in that case only the flag is recorded.
        if (activity != null) {
            activity.dialogDismissed();
        }
    }

    public boolean isDismissed() {
        return dismissed;
    }

}
