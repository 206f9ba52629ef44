/*
 * Shows one organization notification as a queued dialog fragment. newInstance packs the title,
 * content and notification id into the arguments. onCreateDialog builds a title-less dialog, binds
 * the text views and fills them from those arguments; onActivityCreated then applies the base
 * class's full-screen and transparent-background helpers. Close only dismisses, while the check
 * button dismisses and asks the hosting OrganizationTopActivity to load that notification by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.OrgNotificationModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.neofirst.kenkoappli.R;

public class OrgTopNewsDialog extends QueuedDialogFragment{

    @BindView(R.id.notificationTitle)
    TextView titleText;

    @BindView(R.id.notificationDescription)
    TextView contentText;

    /**
     * Stays null until onCreateDialog reads the arguments; if the id key is missing there, it
     * becomes 0.
     */
    private Long notificationId;

    public static QueuedDialogFragment newInstance(OrgNotificationModel notification){
        Bundle args = new Bundle();
        args.putString("Title", notification.getTitle());
        args.putString("Content", notification.getContent());
        // These keys must match the ones read in onCreateDialog.
        args.putLong("NotificationID", notification.getNotificationId());

        final QueuedDialogFragment fragment = new OrgTopNewsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_organization_top_notification);
        // Binding has to come before the text views are used below.
        ButterKnife.bind(this,dialog);

        // The arguments are read here; they are kept when the fragment is recreated.
        final Bundle input = getArguments();
        if(input != null){
            titleText.setText(input.getString("Title"));
            contentText.setText(input.getString("Content"));
            notificationId = input.getLong("NotificationID");
        }

        return dialog;
    }

    @OnClick(R.id.notificationClose)
    void onCloseClicked(){ dismiss(); }

    @OnClick(R.id.notificationCheck)
    void showDetailNotification(){
        // The host activity is cast without a check, so this dialog must be shown from
        // OrganizationTopActivity.
        dismiss();
        ((OrganizationTopActivity)getActivity()).loadInfoById(notificationId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setFullScreen();

        makeBackgroundTransparent();
    }

    @Override
    public void dispatchNotification() { ((OrganizationTopActivity)getActivity()).loadOikenList(); }
}
