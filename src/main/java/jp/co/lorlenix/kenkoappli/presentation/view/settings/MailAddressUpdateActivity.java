/*
 * Screen for changing the account's mail address: it shows the address in use and sends a newly
 * typed one to the SurveyScreen presenter. ButterKnife binds the views in onCreate before the
 * presenter is created. The presenter answers through the SurveyView callbacks: dispatchUser
 * supplies the current address, dispatchTrackingDeviceId chooses between refreshStepData and
 * closing the progress dialog, and onDone shows the completion dialog. The blocking progress
 * opened in onResume or on send stays up until one of these callbacks dismisses it, and
 * currentAddress survives recreation through the saved-state bundle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.dialog.SurveyScreen;
import app.common.dialog.SurveyView;
import app.common.model.TransitionType;
import app.common.sync.CloseDialog;
import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * メールアドレス変更画面Activity。
 *
 */
public final class MailAddressUpdateActivity extends BaseActivity implements SurveyView {

    @BindView(R.id.mailUpdateNavBar)
    NavBar navBar;
    @BindView(R.id.mailAddressEditText)
    EditText mEditText;
    @BindView(R.id.mailAddressInUseText)
    TextView mCurrentEmailView;
    @BindView(R.id.mailSendButton)
    View mSendButton;

    /**
     * Null until it is restored from saved state or set by dispatchUser; dispatchTrackingDeviceId
     * branches on that null.
     */
    private String currentAddress;

    private SurveyScreen presenter;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_mail_address_update);

        ButterKnife.bind(this);
        // メールアドレス（入力内容）presenter
        this.presenter = new SurveyScreen(this, this);

        this.navBar.setOnLeftLabelClickListener(this::finish);

        if (savedInstanceState != null) {
            this.currentAddress = savedInstanceState.getString("CurrentAddress");
        }

        // On a first launch currentAddress is still null here, so the text starts empty until
        // dispatchUser fills it.
        mCurrentEmailView.setText(this.currentAddress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 読込風表示の開始
        this.showBlockingProgress();
        // [ロック状態]
        this.presenter.setLocked(false);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CurrentAddress", this.currentAddress);
    }

    @Override
    public void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    @OnTextChanged(R.id.mailAddressEditText)
    void onTextChanged() {
        // Example: an empty field disables send, typing "a" enables it, and deleting back to empty
        // disables it again.
        if (TextUtils.isEmpty(mEditText.getText())) {
            mSendButton.setEnabled(false);
        } else {
            mSendButton.setEnabled(true);
        }
    }

    @OnClick(R.id.mailSendButton)
    void onSendClicked() {
        Editable s = mEditText.getText();
        // Empty input is ignored, so no progress dialog opens and nothing is submitted.
        if (!TextUtils.isEmpty(s)) {
            String inputAddress = s.toString();
            // 呼び出し元に対して、新しいメールアドレスを引数に渡す
            this.showBlockingProgress();
            this.presenter.submit(inputAddress);
        }

    }


    @Override
    public void dispatchUser(final UserProfileModel profileModel) {
        // 読込風表示の終了
        this.dismissDialogs();
        // Storing the profile's address here also makes it the value onSaveInstanceState writes
        // out.
        this.currentAddress = profileModel.getEmail();
        mCurrentEmailView.setText(this.currentAddress);
    }

    @Override
    public void dispatchTrackingDeviceId() {
        // With no known address, refreshStepData runs and the progress dialog is not dismissed
        // here; with an address, the dialog is closed.
        if (this.currentAddress == null) {
            this.refreshStepData();
        } else {
            this.dismissDialogs();
        }
    }

    @Override
    public void onDone() {
        // Progress is closed first, then the completion dialog is shown on this activity.
        this.dismissDialogs();
        // メール送信完了
        final CloseDialog dialog = new CloseDialog(this,
                R.string.common_mail_completed_dialog_title,
                R.string.mail_address_update_mail_send_dialog_message);
        dialog.show(this);
    }
}
