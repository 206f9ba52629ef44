/*
 * Runs the sign-in screen. The two fields enable the login button only while both hold text. A
 * click stores the address and password, shows a blocking progress and hands both to the
 * KeyManagerDelegate presenter. The presenter answers through the KeyDelegate callbacks, which
 * lead to the secret-question screen, to the walkthrough after saving settings, to a renewed
 * check, or to device sync for a registered user. Logout and key-lost intents clear the task and
 * run the cleanup only on first creation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;

import app.common.model.ContractorType;
import app.common.model.TransitionType;
import app.common.security.AppInitializer;
import app.model.DailySteps;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseRegisterActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import presenter.KeyDelegate;
import presenter.KeyManagerDelegate;
import walkthrough.WalkThroughCaller;

/**
 * ログイン画面.
 * メールアドレスとパスワードで認証 (CA005) し、秘密の質問が要る場合はその画面へ、
 * 他アプリからの引き継ぎ (補完登録) の場合はウォークスルーへ進む. それ以外はプロファイル・登録進捗・契約を確認して
 * ({@link BaseRegisterActivity} の振り分け) ホームまたは登録途中の画面へ進む.
 * ログアウト・KeyStore 消失のときもこの画面を開き、保存している利用者データを消す.
 */
public final class LoginActivity extends BaseRegisterActivity implements KeyDelegate {

    /**
     * These are intent extra keys; KEY_MAIL_ADDRESS also serves as the saved-state key for the
     * address.
     */
    private static final String KEY_LOGOUT = "Logout";
    private static final String KEY_KEY_LOST = "KeyLost";
    private static final String KEY_MAIL_ADDRESS = "MailAddress";

    private EditText mMailAddressEdit;
    private EditText mPasswordEdit;
    private android.view.View mLoginButton;

    /**
     * Created in onCreate with this activity as both context and delegate. Every authentication
     * step goes through it and comes back through the KeyDelegate methods below.
     */
    private KeyManagerDelegate presenter14;

    /** 認証に使ったメールアドレス (秘密の質問画面へ渡す) */
    private String mailAddress;
    /** 認証に使ったパスワード (秘密の質問画面へ渡す) */
    private String password;

    public static Intent createIntent(final Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * ログアウト後に開く. 画面の履歴を消し、ログアウト API を呼んで保存している利用者データを消す.
     */
    public static Intent createLogoutIntent(final Context context) {
        final Intent intent = createIntent(context);
        intent.putExtra(KEY_LOGOUT, true);
        // NEW_TASK with CLEAR_TASK removes all earlier screens, so this activity becomes the task
        // root and closeScreen opens the app top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * KeyStore の鍵が失われたときに開く. 鍵を作り直し、読めなくなった利用者データを消して、ログインし直してもらう.
     */
    public static Intent createKeyLostIntent(final Context context) {
        final Intent intent = createIntent(context);
        intent.putExtra(KEY_KEY_LOST, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Both flags default to false, so a plain createIntent opens an ordinary login.
        final boolean keyLost = intent.getBooleanExtra(KEY_KEY_LOST, false);
        final boolean logout = intent.getBooleanExtra(KEY_LOGOUT, false);
        if (keyLost) {
            // onStart の KeyStore 確認より前に新しい鍵を作る (作れなければ onStart が再びこの画面へ送る).
            AppInitializer.initialize(this);
        }

        setContentView(R.layout.login_activity_login);
        final NavBar navBar = findViewById(R.id.loginNavBar);
        // The nav bar's left label and the back key both end in closeScreen.
        navBar.setOnLeftLabelClickListener(this::closeScreen);
        mMailAddressEdit = findViewById(R.id.loginMailAddress);
        mPasswordEdit = findViewById(R.id.loginPassword);
        mLoginButton = findViewById(R.id.loginButton);
        mLoginButton.setOnClickListener(v -> onLoginClicked());
        findViewById(R.id.loginForgetPassword).setOnClickListener(v -> onForgetPasswordClicked());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        };
        mMailAddressEdit.addTextChangedListener(watcher);
        mPasswordEdit.addTextChangedListener(watcher);

        presenter14 = new KeyManagerDelegate(this, this);

        // The cleanup and the key-lost message run only on first creation; after a configuration
        // change a saved state exists and they are not repeated.
        if (savedInstanceState == null) {
            // A key-lost start passes through this cleanup too, so the cleanup dialog is requested
            // before the key-lost message.
            if (logout || keyLost) {
                // ログアウト API を呼び、結果によらず利用者データを消す.
                showLoginDialog(null);
            }
            if (keyLost) {
                showMessageDialog(getString(R.string.login_key_lost_title), getString(R.string.login_key_lost_message));
            }
        } else {
            // Only the address is restored; the password field stays null until the next login
            // click.
            mailAddress = savedInstanceState.getString(KEY_MAIL_ADDRESS);
        }
        // Sets the initial enabled state, since the watcher fires only on later edits.
        updateLoginButton();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MAIL_ADDRESS, mailAddress);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    protected TransitionType getNextTransition() {
        // Both transitions are modal-down, the same animation closeScreen applies when it
        // finishes.
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getFinishTransition() {
        return TransitionType.MODAL_DOWN;
    }

    /** 前の画面へ戻る. 履歴がなければアプリトップを開く. */
    private void closeScreen() {
        // With no earlier screen in the task, finishing alone would leave nothing behind, so the
        // app top is started first.
        if (isTaskRoot()) {
            startActivity(AppTopActivity.createIntent(this, null));
        }
        finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    private void updateLoginButton() {
        // Only emptiness is checked, so a field holding just spaces still counts as filled.
        mLoginButton.setEnabled(!TextUtils.isEmpty(mMailAddressEdit.getText())
                && !TextUtils.isEmpty(mPasswordEdit.getText()));
    }

    private void onLoginClicked() {
        // 通信中は２重に処理しない
        if (isDialogShowing()) {
            return;
        }
        // The address is trimmed; the password is kept exactly as typed.
        mailAddress = mMailAddressEdit.getText().toString().trim();
        password = mPasswordEdit.getText().toString();
        showBlockingProgress();
        presenter14.saveKeyPair(mailAddress, password);
    }

    private void onForgetPasswordClicked() {
        startActivity(PassForgetActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // region KeyDelegate

    /** 認証できた (秘密の質問・補完登録は不要): プロファイル・登録進捗・契約を確認する. */
    @Override
    public void onAuthenticated(final String authToken) {
        // This callback only passes the token on; the presenter's next answer arrives as another
        // callback.
        presenter14.setToken(authToken);
    }

    /** 秘密の質問への回答が要る. */
    @Override
    public void storeKey(final String authToken, final ContractorType type) {
        // Dialogs are dismissed before finish, so none stays attached to the finishing activity.
        dismissDialogs();
        // Passes on the address and password captured at the last login click, together with the
        // contract type.
        startActivity(SecretQuestionActivity.newIntent(this, authToken, mailAddress, password, type));
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /** 他アプリからの引き継ぎ (補完登録): 認証情報を保存してウォークスルーへ. */
    @Override
    public void clearKeys() {
        // The contract type drives both choices below. A web contractor turns encryption on and
        // passes premium as true; a dementia type opens the walkthrough as LOGIN_DEMENTIA, and any
        // other type as LOGIN_INTEGRATE.
        final ContractorType type = presenter14.getCryptoKey();
        final boolean premium = type.isContractorWeb();
        try {
            // If this throws, the system error is shown and the method returns. The walkthrough is
            // not opened, and the screen and its dialogs stay as they are.
            presenter14.setEncryptionEnabled(premium);
        } catch (GeneralSecurityException | KeyLostException e) {
            showSystemErrorDialog();
            return;
        }
        dismissDialogs();
        final WalkThroughCaller caller = type.isDementia() ? WalkThroughCaller.LOGIN_DEMENTIA : WalkThroughCaller.LOGIN_INTEGRATE;
        startActivity(WalkThroughActivity.createIntent(this, caller, premium));
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /** 契約の引き継ぎ (CA159) の後: プロファイルを確認し直す. */
    @Override
    public void refreshKeys() {
        // Hands the renewed check to the presenter.
        presenter14.resetKeyStore();
    }

    /** 補完登録が要ると確認できた. */
    @Override
    public void backupKeys() {
        // Takes the same path as clearKeys.
        clearKeys();
    }

    @Override
    public void rotateKeys() {
        // Passes to the inherited key-lost handling.
        handleKeyLost();
    }

    // endregion

    /** 登録済みの利用者: 歩数を同期してからホームへ. */
    @Override
    public void clearAuth() {
        // The sync outcome arrives in onStepsReady, onSyncStatus or onSyncCompleted.
        scheduleDeviceSync();
    }

    @Override
    public void onStepsReady(final Date date, final ArrayList<DailySteps> steps) {
        // The base handling runs first, and only then is the presenter's queue flushed.
        super.onStepsReady(date, steps);
        presenter14.flushQueue();
    }

    /** 歩数計と同期できない: 歩数計の設定へ. */
    @Override
    public void onSyncStatus(final Result.Status status) {
        goToStepCountSetting();
    }

    @Override
    public void onSyncCompleted() {
        // A completed sync also leads to the step count settings, the same as a failed status.
        goToStepCountSetting();
    }
}
