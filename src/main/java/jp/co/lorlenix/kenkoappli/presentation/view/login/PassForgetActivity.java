/*
 * Lets the user ask for a password-reset mail by entering a mail address. The send button stays
 * disabled until the field holds at least one character. A click shows a blocking progress and
 * submits the trimmed address in a PassForgetModel to the presenter, whose success comes back
 * through onSuccess. The nav bar's left label, the back key and the success dialog's dismissal all
 * leave through closeScreen, so each exit shares the same fallback and transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.common.model.TransitionType;
import app.model.DialogModel;
import app.model.PassForgetModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.neofirst.kenkoappli.R;
import presenter.SuccessPresenter;
import presenter.SuccessView;

/**
 * パスワード再設定の申請画面. 入力したメールアドレスへ再設定用リンクのメールを送る (CA011).
 * メールのリンクは加入者認証画面 ({@link EnrolleeAuthActivity}) で開く.
 */
public final class PassForgetActivity extends BaseHomeActivity implements SuccessView {

    private EditText mMailAddressEdit;
    private View mSendButton;

    private SuccessPresenter presenter15;

    /**
     * Takes no extras, because the screen needs no input to start.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, PassForgetActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_pass_forget);
        final NavBar navBar = findViewById(R.id.passForgetNavBar);
        // The left label goes through closeScreen, the same path as the back key.
        navBar.setOnLeftLabelClickListener(this::closeScreen);
        mMailAddressEdit = findViewById(R.id.passForgetMailAddress);
        mSendButton = findViewById(R.id.passForgetSendButton);
        mSendButton.setOnClickListener(v -> onSendClicked());
        mMailAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button follows whether the field is empty; a field
                // of only spaces still enables it, and onSendClicked then trims that to an empty
                // string.
                mSendButton.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // The watcher reacts only to later edits, so the state for the empty field is set here.
        mSendButton.setEnabled(false);

        // The presenter is created after the views are set up, so a submission can only happen
        // once it exists.
        presenter15 = new SuccessPresenter(this, this);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Sends the back key through closeScreen, so a screen at the root of its task opens the
        // app top instead of just closing the app.
        closeScreen();
    }

    private void onSendClicked() {
        // Ignores taps while isDialogShowing reports an open dialog, so a repeated tap does not
        // start a second request.
        if (isDialogShowing()) {
            return;
        }
        showBlockingProgress();
        // Leading and trailing spaces are removed before the address goes into the model.
        presenter15.submitForm(new PassForgetModel(mMailAddressEdit.getText().toString().trim()));
    }

    /** メールを送った: その旨を伝えて前の画面へ戻る. */
    @Override
    public void onSuccess() {
        // closeScreen is passed as the dialog's callback, so the screen stays open until the user
        // has seen the message.
        showErrorDialog(new DialogModel(getString(R.string.pass_forget_sent_title), getString(R.string.pass_forget_sent_message)),
                this::closeScreen);
    }

    /** 前の画面へ戻る. 履歴がなければ (再設定のための起動画面から来たとき) アプリトップを開く. */
    private void closeScreen() {
        if (isTaskRoot()) {
            // Started before finish so that a task with no other screen still has one after this
            // activity ends.
            startActivity(AppTopActivity.createIntent(this, null));
        }
        finish();
        // Applied after finish as the closing animation.
        applyTransition(TransitionType.PUSH_RIGHT);
    }
}
