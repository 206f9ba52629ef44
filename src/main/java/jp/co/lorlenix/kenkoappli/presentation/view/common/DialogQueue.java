/*
 * Shows the host's queued dialogs one at a time under a single fragment tag. enqueue drops a
 * dialog whose class is already waiting, unless it is a notification dialog with different
 * content, and then tries showNext. showNext shows the head of the queue only when no queued
 * dialog is marked as showing and no undismissed fragment holds the tag. onDialogDismissed clears
 * the mark but does not show the next dialog; that waits for the next enqueue or onHostResumed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;

import app.model.PopupNotificationModel;

final class DialogQueue {

    DialogQueue(BaseHomeActivity host) {
        this.host = host;
    }

    private boolean isNotificationChanged(NotificationDialog newDialog, NotificationDialog inList) {
        Bundle arg1 = newDialog.getArguments();
        // If either side has no arguments, the dialog is treated as unchanged, so isDuplicate
        // counts it as a duplicate.
        if (arg1 == null) {
            return false;
        }
        PopupNotificationModel a1 = (PopupNotificationModel) arg1.getSerializable("NotificationModel");

        Bundle arg2 = inList.getArguments();
        if (arg2 == null) {
            return false;
        }
        PopupNotificationModel a2 = (PopupNotificationModel) arg2.getSerializable("NotificationModel");

        return !a1.isSameNotification(a2);
    }

    private boolean isDuplicate(QueuedDialogFragment query) {
        Class cls = query.getClass();

        // Only dialogs still waiting are compared, not the one on screen. Example: if
        // NotificationDialog X holding model A is queued, another X holding model B is kept, while
        // a second X holding A is dropped.
        for (QueuedDialogFragment dialog : queue) {
            if (dialog.getClass() == cls) {
                // 通知内容が異なる通知ダイアログは重複とみなさない
                if (query instanceof NotificationDialog && isNotificationChanged((NotificationDialog) query, (NotificationDialog) dialog)) {
                    continue;
                }

                // 同じクラスのダイアログが既にキューにあるので重複とする
                return true;
            }
        }
        return false;
    }

    private final LinkedList<QueuedDialogFragment> queue = new LinkedList<>();
    private final BaseHomeActivity host;

    void onHostResumed() {
        if (host.canShowDialog()) {
            showNext();
        }
    }

    void enqueue(QueuedDialogFragment dialog) {
        // 重複チェック
        if (!isDuplicate(dialog)) {
            queue.add(dialog);
        }
        // This runs even when the dialog was dropped, so a pending head can still appear.
        showNext();
    }

    private static final String DIALOG_NAME = "QueuedDialog";

    void showNext() {
        if (isShowing) {
            return;
        }

        if (queue.isEmpty()) {
            return;
        }


        FragmentManager m = host.getSupportFragmentManager();
        QueuedDialogFragment f = (QueuedDialogFragment) m.findFragmentByTag(DIALOG_NAME);

        // A fragment under the tag that has not yet recorded onDismiss still blocks, even when
        // isShowing is false.
        if (f != null && !f.isDismissed()) {
            return;
        }

        QueuedDialogFragment dialog = queue.pollFirst();
        dialog.show(m, DIALOG_NAME);
        isShowing = true;
    }

    private boolean isShowing;

    void onDialogDismissed() {
        isShowing = false;
    }

}
