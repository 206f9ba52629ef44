/*
 * Runs the withdrawal questionnaire: the user picks one of five cancel reasons, may type free text
 * for the fifth, and confirms in a WithdrawalDialog. The confirmation sends the reason code
 * through the StatusScreen presenter, and its onStatus callback moves on to
 * WithdrawalDoneActivity. The screen also lets the user mail the request, either through a mailto
 * chooser or by copying the recipient, subject and body to the clipboard. The recipient starts
 * empty and is filled in when the presenter calls onMessage. In onCreate, views must be bound
 * before listeners and reason tags are set, and the presenter must exist before buildMailBody
 * reads its token.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.dialog.withdrawal.WithdrawalCopiedDialog;

import app.common.model.CancelReason;
import app.common.model.TransitionType;

import app.common.dialog.StatusScreen;
import app.common.dialog.StatusView;

import app.common.security.NetworkUtil;

import app.common.sync.CloseDialog;
import app.common.sync.WithdrawalDialog;

public final class WithdrawalQuestionActivity extends BaseActivity implements NavBar.OnLeftLabelClickListener,
        RadioGroup.OnCheckedChangeListener, WithdrawalDialog.WithdrawalListener, StatusView {
    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.withdrawalQuestionnaires)
    RadioGroup withdrawalQuestionnaires;
    @BindView(R.id.withdrawalQuestionnaire1)
    RadioButton withdrawalQuestionnaire1;
    @BindView(R.id.withdrawalQuestionnaire2)
    RadioButton withdrawalQuestionnaire2;
    @BindView(R.id.withdrawalQuestionnaire3)
    RadioButton withdrawalQuestionnaire3;
    @BindView(R.id.withdrawalQuestionnaire4)
    RadioButton withdrawalQuestionnaire4;
    @BindView(R.id.withdrawalQuestionnaire5)
    RadioButton withdrawalQuestionnaire5;
    @BindView(R.id.sendEmailButton)
    ImageButton sendEmailButton;
    @BindView(R.id.withdrawalButton)
    Button withdrawalButton;
    @BindView(R.id.withdrawalQuestionnaireExtra)
    EditText withdrawalQuestionnaireExtra;
    @BindView(R.id.withdrawalNotSendMail)
    LinearLayout withdrawalNotSendMail;
    @BindView(R.id.withdrawalCopyToText)
    TextView withdrawalCopyToText;
    @BindView(R.id.withdrawalCopySubjectText)
    TextView withdrawalCopySubjectText;
    @BindView(R.id.withdrawalCopyBodyText)
    TextView withdrawalCopyBodyText;
    @BindView(R.id.withdrawalNotSendMailHelpdesk1Text)
    TextView withdrawalNotSendMailHelpdesk1Text;
    /**
     * Created in onCreate with this activity as both its context and its StatusView; it calls back
     * through onStatus and onMessage.
     */
    private StatusScreen presenter;
    /**
     * Stays empty until onMessage runs, so the texts built in onCreate start with an empty
     * address.
     */
    private String recipientEmail = "";

    @OnClick(R.id.withdrawalCopyTo)
    void onCopyToClicked() {
        copyToClipboard(withdrawalCopyToText.getText().toString());
    }

    @OnClick(R.id.withdrawalCopySubject)
    void onCopySubjectClicked() {
        copyToClipboard(withdrawalCopySubjectText.getText().toString());
    }

    @OnClick(R.id.withdrawalCopyBody)
    void onCopyBodyClicked() {
        copyToClipboard(withdrawalCopyBodyText.getText().toString());
    }

    /**
     * Returns without a dialog when no clipboard service is available; otherwise it stores a
     * plain-text clip with an empty label and shows the copied dialog.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }

        ClipData clipData = ClipData.newPlainText("", text);
        clipboardManager.setPrimaryClip(clipData);

        showDialog(new WithdrawalCopiedDialog());
    }

    /**
     * The presenter token is formatted into the body template; copy true returns just that body
     * for display and copying, while false prepends the note string for the mail app.
     */
    private String buildMailBody(boolean copy) {
        String sessionToken = presenter.getToken();
        String body = String.format(getString(R.string.withdrawal_mail_body), sessionToken);
        if (copy) {
            return body;
        }

        return getString(R.string.withdrawal_mail_body_note) + body;
    }

    /**
     * The edition flag picks which helpdesk string follows the recipient address.
     */
    private String buildHelpdeskText() {
        int helpDeskTextId = NetworkUtil.isAlternateEdition()
                ? R.string.withdrawal_not_send_mail_helpdesk_1_nfl
                : R.string.withdrawal_not_send_mail_helpdesk_1;

        return getRecipientEmail() + getString(helpDeskTextId);
    }

    private String buildMailSubject() {
        int subjectId = NetworkUtil.isAlternateEdition()
                ? R.string.withdrawal_mail_subject_nfl
                : R.string.withdrawal_mail_subject;

        return getString(subjectId);
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
        );
    }

    /**
     * Each button's tag holds its reason code, which onWithdrawalConfirmed reads back from the
     * checked button.
     */
    private void bindReasonOptions() {
        bindReasonOption(withdrawalQuestionnaire1, CancelReason.REASON1);
        bindReasonOption(withdrawalQuestionnaire2, CancelReason.REASON2);
        bindReasonOption(withdrawalQuestionnaire3, CancelReason.REASON3);
        bindReasonOption(withdrawalQuestionnaire4, CancelReason.REASON4);
        bindReasonOption(withdrawalQuestionnaire5, CancelReason.REASON5);
    }

    private static void bindReasonOption(RadioButton button, CancelReason reason) {
        button.setTag(reason.getCode());
        button.setText(reason.getLabel());
    }

    @Override
    public void onWithdrawalConfirmed() {
        showBlockingProgress();

        int selectedId = withdrawalQuestionnaires.getCheckedRadioButtonId();
        String reasonCode = (String) withdrawalQuestionnaires.findViewById(selectedId).getTag();
        String extraReason = null;
        if (selectedId == R.id.withdrawalQuestionnaire5) {
            extraReason = withdrawalQuestionnaireExtra.getText().toString();
        }

        presenter.sendStatus(reasonCode, extraReason);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onStatus() {
        WithdrawalQuestionActivity activity = this;
        activity.dismissDialogs();
        activity.startActivity(WithdrawalDoneActivity.createIntent(activity));
        activity.finish();
        activity.applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.withdrawalQuestionnaire5) {
            withdrawalQuestionnaireExtra.setEnabled(true);
            withdrawalQuestionnaireExtra.setFocusable(true);
            withdrawalQuestionnaireExtra.setFocusableInTouchMode(true);
        } else {
            withdrawalQuestionnaireExtra.setText("");
            withdrawalQuestionnaireExtra.setFocusable(false);
            withdrawalQuestionnaireExtra.setFocusableInTouchMode(false);
            withdrawalQuestionnaireExtra.setEnabled(false);
        }

        withdrawalButton.setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_withdrawal_question);
        ButterKnife.bind(this);

        bindReasonOptions();
        navBar.setOnLeftLabelClickListener(this);
        withdrawalQuestionnaires.setOnCheckedChangeListener(this);

        presenter = new StatusScreen(this, this);

        // Hides the soft keyboard as soon as the free-text field loses focus.
        withdrawalQuestionnaireExtra.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        }));

        sendEmailButton.setVisibility(View.VISIBLE);
        withdrawalNotSendMail.setVisibility(View.VISIBLE);
        String email = getRecipientEmail();
        withdrawalCopyToText.setText(email);
        withdrawalCopySubjectText.setText(buildMailSubject());
        // The displayed body uses copy mode, so it leaves out the note that is prepended for the
        // mail app.
        withdrawalCopyBodyText.setText(buildMailBody(true));
        withdrawalNotSendMailHelpdesk1Text.setText(buildHelpdeskText());

        // Refresh is called last, after every view is set; a later onMessage overwrites the
        // address texts.
        presenter.refresh();
    }

    @OnClick(R.id.withdrawalButton)
    void performWithdraw() {
        // This holds the checked button id rather than a count; RadioGroup returns -1 when nothing
        // is checked.
        int selectionCount = withdrawalQuestionnaires.getCheckedRadioButtonId();
        if (selectionCount == -1) {
            return;
        }
        new WithdrawalDialog(this, this).show(this);
    }

    @OnClick(R.id.sendEmailButton)
    void sendEmail() {
        // ACTION_SENDTO with a bare mailto URI limits the handlers to mail apps, and the
        // recipients are passed through EXTRA_EMAIL.
        Uri uri = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getRecipientEmail()});
        intent.putExtra(Intent.EXTRA_SUBJECT, buildMailSubject());
        intent.putExtra(Intent.EXTRA_TEXT, buildMailBody(false));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // When no mail app resolves the intent, a notice dialog is shown instead of starting the
        // chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, null));
        } else {
            new CloseDialog(this, R.string.withdrawal_notice_dialog_title,
                    R.string.withdrawal_notice_dialog_message_mail)
                    .show(this);
        }
    }

    @Override
    public void onMessage(String email, String title, String message) {
        recipientEmail = email;
        withdrawalCopyToText.setText(getRecipientEmail());
        withdrawalNotSendMailHelpdesk1Text.setText(buildHelpdeskText());
    }

    @Override
    public void onLeftLabelClick2() {
        finish();
    }

    public static Intent createIntent(Context callingContext) {
        return new Intent(callingContext, WithdrawalQuestionActivity.class);
    }

    private String getRecipientEmail() {
        return recipientEmail;
    }
}
