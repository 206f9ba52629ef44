/*
 * Invites a friend by mail or LINE. The user picks a relation in the spinner and taps a button.
 * invite shows blocking progress and asks the presenter to send an invitation with the relation id
 * and contact method. The presenter answers through onInvitationReady, which dismisses dialogs,
 * records a tracking event and then opens a mail chooser or the LINE app. When the needed app is
 * missing, a notice dialog is shown instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import a9.RelationSpinnerAdapter;

import e8.CampaignPresenter;
import e8.CampaignView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.RelationType;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.model.ContactMethod;

import app.model.CampaignModel;

import app.common.sync.CloseDialog;

public class InvitationActivity extends BaseHomeActivity implements CampaignView, NavBar.OnLeftLabelClickListener {
    /**
     * Created at the end of onCreate. invite relies on it, so button clicks must come after
     * creation.
     */
    private CampaignPresenter presenter;

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.relationSpinner)
    Spinner relationSpinner;

    private void shareViaLine(String subject, String message) {
        if (isLineInstalled()) {
            // The message is URI-encoded so spaces and symbols survive the URL, e.g. "a b" becomes
            // "a%20b". The subject is not used for LINE.
            String shareUrl = "line://msg/text/" + Uri.encode(message);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(shareUrl));
            startActivity(intent);
        } else {
            // Shown instead of sharing when the LINE package cannot be found.
            new CloseDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_line)
                    .show(this);
        }
    }

    private void shareViaMail(String subject, String message) {
        // ACTION_SENDTO with a bare mailto: URI limits the matching apps to mail handlers.
        Uri mailUri = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, mailUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // A null result means no installed app can handle the mail intent, so starting it would
        // fail.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 選択ダイアログが出る
            startActivity(Intent.createChooser(intent, null));
        } else {
            new CloseDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_mail)
                    .show(this);
        }
    }

    /**
     * The check starts from true and becomes false only when the lookup throws
     * NameNotFoundException or returns null.
     */
    private boolean isLineInstalled() {
        String packageName = "jp.naver.line.android";
        PackageManager packageManager = getPackageManager();
        boolean isInstalled = true;
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info == null) {
                isInstalled = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    @Override
    public void onCampaignsLoaded(List<CampaignModel> campaigns) {
        // no-op
    }

    @Override
    public void onImageLoaded(Object tag, Bitmap image) {
        // no-op
    }

    @Override
    public void onInvitationReady(String subject, String message, ContactMethod contactMethod) {
        dismissDialogs();

        // contactMethod must not be null. The event records its alternate code before any sharing
        // starts.
        presenterExtra.trackEvent(ScreenNavigation.FRIEND_INVITATION, null, contactMethod.getAltCode());
        // Methods are compared by code. A method that matches neither code shares nothing, but the
        // dialogs are still dismissed.
        if (ContactMethod.MAIL.getCode().equals(contactMethod.getCode())) {
            shareViaMail(subject, message);
        } else if (ContactMethod.LINE.getCode().equals(contactMethod.getCode())) {
            shareViaLine(subject, message);
        }
    }

    @OnClick(R.id.btnLine)
    public void onInvitationLineButtonClick(View view) {
        invite(ContactMethod.LINE);
    }

    @OnClick(R.id.btnMail)
    public void onInvitationMailButtonClick(View view) {
        invite(ContactMethod.MAIL);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign_activity_invitation);
        ButterKnife.bind(this);

        // スピナーにデータを設定
        final ArrayAdapter<RelationType> adapter = new RelationSpinnerAdapter(this);
        // The open dropdown uses its own item layout, separate from the closed spinner's layout.
        adapter.setDropDownViewResource(R.layout.campaign_layout_invitation_relation_spinner_dropdown_item);

        relationSpinner.setAdapter(adapter);

        navBar.setOnLeftLabelClickListener(this);

        presenter = new CampaignPresenter(getApplicationContext(), this);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, InvitationActivity.class);
    }

    private void invite(ContactMethod contactMethod) {
        // The progress shown here is expected to be cleared by dismissDialogs in
        // onInvitationReady.
        showBlockingProgress();

        // The cast assumes the adapter holds RelationType items. An empty adapter gives a null
        // selection, and getId would then throw.
        RelationType relationType = (RelationType) relationSpinner.getSelectedItem();
        presenter.sendInvitation(relationType.getId(), contactMethod);
    }

    @Override
    public void onLeftLabelClick2() {
        finish();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
