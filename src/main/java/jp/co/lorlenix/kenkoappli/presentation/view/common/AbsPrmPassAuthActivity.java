/*
 * Base screen that confirms a premium member by password or biometric authentication. The password
 * field drives the controls: any text enables the OK button and turns off biometric execution, and
 * an empty field does the reverse. Pressing OK locks the button, shows a blocking progress and
 * hands the text to an ActionScreen presenter. Its onAction callback dismisses dialogs and runs
 * the subclass's performAuth with true, while onBiometricUsed runs it with false. An error dialog
 * makes the OK button clickable again, and the close button ends the screen with RESULT_CANCELED.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.dialog.ActionScreen;
import app.common.dialog.ActionView;
import app.common.model.ScreenNavigation;
import app.common.sync.CloseDialog;
import app.model.DialogModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * プレミアム会員パスワード確認画面のベースクラスです。
 */
public abstract class AbsPrmPassAuthActivity extends BiometricActivity implements ActionView {

    /**
     * presenterオブジェクトです。<br>
     * 入力されたパスワードを引き渡します。
     *
     * @see #onAction()
     */
    private ActionScreen passwordPresenter;

    /**
     * メッセージエリアです。
     */
    @BindView(R.id.passwordValidationMessage)
    protected TextView mMessageTextView;

    /**
     * パスワード入力エディットフィールドです。入力がない場合は生体認証が有効になります。
     *
     * @see #onPasswordChanged()
     * @see #onBiometricUsed()
     */
    @BindView(R.id.passwordEditText)
    EditText mEditText;

    /**
     * 確定ボタンです。
     *
     * @see #onOkButtonClicked()
     * @see #onPasswordChanged()
     */
    @BindView(R.id.passwordOkButton)
    View mOkButton;

    /**
     * 生体認証のビューです。
     */
    @BindView(R.id.prmBiometricAuth)
    BiometricAuthView mBiometricAuthView;

    /**
     * {@inheritDoc}<p>
     * {@linkplain #mOkButton 確定ボタン} を再びクリック可能にします。
     */
    @Override
    protected final void showErrorDialog(final DialogModel model,
            final CloseDialog.CloseCallback closeCallback) {
        super.showErrorDialog(model, closeCallback);
        // Clickability is restored because onOkButtonClicked cleared it; the enabled state is left
        // as onPasswordChanged set it.
        mOkButton.setClickable(true);
    }

    @Override
    public final void onAction() {
        dismissDialogs();
        performAuth(true);
    }

    /**
     * 「パスワードを忘れた方」ダイアログを表示します。
     *
     * @param view view
     */
    @OnClick(R.id.forgetLinkTextView)
    public final void forgetLinkClicked(final View view) {
        presenterExtra.sendScreenEvent(ScreenNavigation.PASSWORD_FORGET);
        final ForgetPasswordDialogFragment fr = new ForgetPasswordDialogFragment();
        showDialogFragment(fr);
    }

    /**
     * 閉じるボタンを押下した場合の処理です。
     *
     * @see #setResult(int)
     */
    @OnClick(R.id.btn_close)
    public final void onCloseButtonClick() {
        // RESULT_CANCELED lets the calling screen tell a closed dialog apart from a completed
        // authentication.
        this.setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_activity_premium_auth_password);
        // Binding must follow setContentView, because the bound ids are found in this layout.
        ButterKnife.bind(this);

        // presenterオブジェクトの生成。
        passwordPresenter = new ActionScreen(this, this);
    }

    /**
     * パスワード入力後、確定ボタンクリックした場合の処理です。<br>
     * ・確定ボタンをロックして正しく処理できるようにします。<br>
     * ・認証処理を行います。<br>
     * 入力したパスワードをチェック処理へ引き渡します。
     */
    @OnClick(R.id.passwordOkButton)
    public final void onOkButtonClicked() {
        // setClickable rather than setEnabled is used for the lock, so the enabled state driven by
        // the text field stays intact.
        mOkButton.setClickable(false);
        showBlockingProgress();
        // The presenter receives the raw text, including any leading or trailing spaces.
        final String password = mEditText.getText().toString();
        passwordPresenter.requestAction(password);
    }

    /**
     * パスワード入力の有無に応じて確定ボタンの有効状態を切り替えます。<br>
     * 入力フィールドが空白であれば、生体認証を可能にします。<br>
     *
     */
    @OnTextChanged(R.id.passwordEditText)
    final void onPasswordChanged() {
        // TextUtils.isEmpty treats only zero-length text as empty, so a single space enables OK
        // and disables biometric execution.
        final boolean applicable = !TextUtils.isEmpty(mEditText.getText());
        mOkButton.setEnabled(applicable);
        mBiometricAuthView.setExecuteEnabled(!applicable);
    }

    @Override
    public BiometricAuthView getBiometricView() {
        return mBiometricAuthView;
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    @Override
    protected final void onBiometricUsed() {
        // Biometric success skips the presenter and goes straight to the subclass with false.
        performAuth(false);
    }

    /**
     * 認証後の処理を実行します。
     *
     * @param isPasswordUsed パスワードによる認証か否か
     */
    protected abstract void performAuth(boolean isPasswordUsed);
}
