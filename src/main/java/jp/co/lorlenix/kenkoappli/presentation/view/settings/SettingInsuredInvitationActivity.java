/*
 * Shows the list of insured-person invitations and lets the user send an invitation mail. onCreate
 * binds the views, creates a ListPresenter and calls loadList under a blocking progress.
 * onListLoaded stores the list and installs a new adapter; the adapter's send click calls
 * refreshList under progress. onSelected takes a mail subject and body and opens a mail app
 * chooser, or shows a CloseDialog when no app can handle the intent. close finishes the screen
 * with a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.registration.ListPresenter;
import app.registration.InsuredInvitationView;

import app.common.model.TransitionType;

import app.model.InsuredModel;
import app.model.InviteMailModel;

import app.common.sync.CloseDialog;

public class SettingInsuredInvitationActivity extends BaseActivity implements InsuredInvitationView {

    /**
     * Holds the last list received in onListLoaded; this class only assigns it.
     */
    ArrayList<InsuredModel> invitations;

    @BindView(R.id.insuredPersonList)
    RecyclerView list;

    /**
     * Protected so subclasses can reach it; it is created in onCreate.
     */
    protected ListPresenter presenter;

    /**
     * 被保険者招待一覧を再読み込みします。
     */
    private void reloadInvitations() {
        showBlockingProgress();
        this.presenter.refreshList();
    }

    @Override
    public void onSelected(final InviteMailModel invite) {
        dismissDialogs();

        // A bare mailto URI with no recipient makes ACTION_SENDTO match mail apps and leaves the
        // address for the user to fill in.
        String addressee = "mailto:";

        try {
            Uri uri = Uri.parse(addressee);
            Intent inviteInsured = new Intent(Intent.ACTION_SENDTO, uri);

            String subject = invite.getSubject();
            String body = invite.getBody();

            inviteInsured.putExtra(Intent.EXTRA_SUBJECT, subject);
            inviteInsured.putExtra(Intent.EXTRA_TEXT, body);

            // NEW_TASK combined with MULTIPLE_TASK starts the mail app in a separate task.
            inviteInsured.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // A null result means no installed app handles the intent, so the same dialog as the
            // catch branch is shown; the catch covers a start that fails even though the check
            // passed.
            if (inviteInsured.resolveActivity(getPackageManager()) != null) {
                // メールアプリの起動
                startActivity(Intent.createChooser(inviteInsured, null));
            } else {
                // メールアプリが無い場合エラー表示
                new CloseDialog(this,
                        R.string.campaign_invitation_notice_dialog_title,
                        R.string.campaign_invitation_notice_dialog_message_mail
                ).show(this);
            }
        } catch (ActivityNotFoundException e) {
            new CloseDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_mail
            ).show(this);
        }
    }

    protected void showInvitationList(ArrayList<InsuredModel> invitationList) {
        // A new adapter is built on every load and replaces the previous one.
        InsuredPersonListAdapter adapter = new InsuredPersonListAdapter(this, invitationList);
        adapter.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadInvitations();
            }
        });

        this.list.setLayoutManager(new LinearLayoutManager(this));
        this.list.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.closeButton)
    public void close() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onListLoaded(final ArrayList<InsuredModel> invitationList) {
        dismissDialogs();
        this.invitations = invitationList;

        showInvitationList(invitationList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity_insured_invitation);
        ButterKnife.bind(this);

        this.presenter =new ListPresenter(this, this);

        showBlockingProgress();
        this.presenter.loadList();
    }
}
