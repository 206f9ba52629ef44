/*
 * Shows the goal-achieved dialog through the queued dialog base class. Creation builds a titleless
 * dialog, binds its views and hides the invite button when offline. When online it shows that
 * button and, inside a HomeActivity, picks the stamp illustration by that activity's mode. Invite
 * dismisses and opens the invitation screen, close only dismisses, and dispatching the
 * notification clears the home activity's step data.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.security.NetworkUtil;

import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 目標達成ダイアログ
 */
final public class AchievedDialog extends QueuedDialogFragment {

    @BindView(R.id.achievedImage)
    ImageView mImageView;

    @BindView(R.id.inviteButton)
    View mInviteButton;

    /**
     * ダイアログ作成
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        // The title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_achieved);

        // Binding has to follow setContentView so the layout's views exist; until then both view
        // fields are null.
        ButterKnife.bind(this, dialog);

        if (NetworkUtil.isOffline()) {
            mInviteButton.setVisibility(View.GONE);
        } else {
            mInviteButton.setVisibility(View.VISIBLE);

            // The image is changed only when online and hosted by a HomeActivity; in every other
            // case the layout's own image stays.
            if (activity instanceof HomeActivity) {
                HomeActivity home = (HomeActivity) activity;
                if (home.isDisneyMode()) {
                    mImageView.setImageResource(R.drawable.illust_stampget_dis);
                } else {
                    mImageView.setImageResource(R.drawable.illust_stampget);
                }
            }
        }

        return dialog;
    }

    @OnClick(R.id.inviteButton)
    void onInviteClicked() {
        dismiss();
        final Activity activity = getActivity();
        // The activity is captured after dismiss and used to start the invitation screen.
        activity.startActivity(InvitationActivity.newIntent(activity));
    }

    @Override
    public void dispatchNotification() {
        // This cast requires the dialog to be hosted by a BaseHomeActivity.
        BaseHomeActivity home = (BaseHomeActivity) getActivity();
        home.clearStepData();
    }

    @OnClick(R.id.achievedCloseButton)
    void onCloseClicked() {
        dismiss();
    }
}
