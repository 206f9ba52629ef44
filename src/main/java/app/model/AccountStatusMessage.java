/*
 * Pairs each account status with string resource ids for a dialog title and a message; a title id
 * of zero means the status has no title.
 */
package app.model;

import android.content.Context;

import jp.co.neofirst.kenkoappli.R;

public enum AccountStatusMessage {

    ACCOUNT_LOCKED(R.string.account_locked_title, R.string.account_locked_message),
    PROMOTION_STD(R.string.account_promoted_in_std_title, R.string.account_promoted_in_std_message),
    PROMOTION_PRM(R.string.account_promoted_in_prm_title, R.string.account_promoted_in_prm_message),
    MAIL_CHANGED(0, R.string.account_mail_changed_message);

    private final int titleResId;
    private final int messageResId;

    AccountStatusMessage(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public String getTitle(Context context) {
        // Zero is the no-title marker, so MAIL_CHANGED yields null here instead of a resource
        // lookup.
        return titleResId == 0 ? null : context.getString(titleResId);
    }

    public int getMessageResId() {
        return messageResId;
    }
}
