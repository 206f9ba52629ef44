/*
 * Secret-question step of the login flow: the user picks a question and types an answer, and the
 * next button stays disabled until the question view's check passes. Pressing next shows a
 * blocking progress and passes the mail address, question, answer and auth token to
 * KeyManagerPresenter through sendReceipt. The KeyDelegateView callbacks forward to the presenter:
 * setPin reloads keys and stores either a full key entry or just the pin, onAuthenticated sets the
 * token, and onSyncStatus or onSyncCompleted moves on to step-count setting. The token, mail
 * address, password and registration type arrive as intent extras and are written to saved state
 * under the same keys.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseRegisterActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import presenter.KeyDelegateView;
import presenter.KeyManagerPresenter;

import app.common.model.ContractorType;
import app.common.model.SecretQuestion;
import app.common.model.TransitionType;

import app.model.DailySteps;
import app.model.SecretQuestionModel;

public final class SecretQuestionActivity extends BaseRegisterActivity implements KeyDelegateView {

    /** 認証トークン */
    public static final String RAW_AUTH_TOKEN_KEY = "RawAuthToken";
    /** メールアドレス */
    public static final String MAIL_ADDRESS_KEY = "MmailAddress";
    /** パスワード */
    public static final String PASSWORD_KEY = "Password";
    /** 初期登録タイプ */
    public static final String REGISTRATION_TYPE_KEY = "RegistrationType";
    /** 認証トークン */
    private String rawAuthToken;
    /** メールアドレス */
    private String mailAddress;
    /** パスワード */
    private String password;
    /** 初期登録タイプ */
    private ContractorType registrationType;

    /** ↓butten knife */
    /** NavigationBar */
    @BindView(R.id.secretNavBar)
    NavBar mNavigationBar;
    /** 秘密の質問と回答の View */
    @BindView(R.id.secretQandAView)
    SecretQuestionView mSecretQuestionView;
    /** 次へボタン */
    @BindView(R.id.secretNextButton)
    View mNextButton;
    /** ↑butten knife */

    /** Presenter */
    private KeyManagerPresenter presenter;

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle（null 可）
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_secret_question_answer);
        // Binding must follow setContentView, since the lookups search the layout just inflated
        // and the listeners below use these fields.
        ButterKnife.bind(this);

        // 各種情報
        final Bundle bundle;
        // On first launch the values come from the extras written by newIntent; after recreation
        // they come from onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }
        // With no bundle the four fields stay null and are passed on as null to the presenter
        // calls below.
        if (bundle != null) {
            rawAuthToken = bundle.getString(RAW_AUTH_TOKEN_KEY);
            mailAddress = bundle.getString(MAIL_ADDRESS_KEY);
            password = bundle.getString(PASSWORD_KEY);
            registrationType = (ContractorType) bundle.getSerializable(REGISTRATION_TYPE_KEY);
        }

        // Tapping the navigation bar's left label runs closeScreen, which goes to login and
        // finishes this screen.
        mNavigationBar.setOnLeftLabelClickListener(this::closeScreen);

        // The question view reports changes through this listener, which re-runs updateNextButton
        // so the button follows the current input.
        mSecretQuestionView.setListener(this::updateNextButton);

        // Disabled until a check reports a usable question and answer.
        mNextButton.setEnabled(false);

        // 秘密の質問。
        presenter = new KeyManagerPresenter(this, this);
    }

    /**
     * onBackPressed
     */
    @Override
    public void onBackPressed() {
        // Back goes to login with the modal-up transition; super.onBackPressed is not called, so
        // the default back behaviour does not run.
        goLogin();

        applyTransition(TransitionType.MODAL_UP);
    }

    /**
     * 前画面へ
     */
    private void closeScreen() {
        goLogin();
        finish();
    }

    /**
     * 次へ活性非活性の制御
     */
    private void updateNextButton() {
        // The check result directly enables or disables the next button.
        final boolean enabled = mSecretQuestionView.check();
        mNextButton.setEnabled(enabled);
    }

    /**
     * 次へボタン押下
     */
    @OnClick(R.id.secretNextButton)
    public void onNextClicked() {
        // ダイアログ表示中は２重に処理しない
        if (isDialogShowing()) {
            // While any dialog is showing the press is ignored, so no second request is sent.
            return;
        }

        // ここまで共通処理 --------------------------------------------------
        final SecretQuestion question = mSecretQuestionView.getSelectedQuestion();
        final String answer = mSecretQuestionView.getAnswer();
        // The model carries the mail address with the chosen question and answer; the auth token
        // goes to sendReceipt as a separate argument.
        final SecretQuestionModel info = new SecretQuestionModel(mailAddress, question, answer);
        showBlockingProgress();
        presenter.sendReceipt(info,rawAuthToken);
    }

    /**
     * 設定の保存
     *
     * @param outState Bundle
     */
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // ////////////////////////////////////////////////////
        // [START]：設定情報の保存
        // ////////////////////////////////////////////////////

        super.onSaveInstanceState(outState);

        // Writes the same four keys that onCreate reads, so a recreated activity restores them
        // from savedInstanceState instead of the intent.
        outState.putString(RAW_AUTH_TOKEN_KEY, rawAuthToken);
        // メールアドレス
        outState.putString(MAIL_ADDRESS_KEY, mailAddress);
        // パスワード
        outState.putString(PASSWORD_KEY, password);
        // 初期登録タイプ
        outState.putSerializable(REGISTRATION_TYPE_KEY, registrationType);

        // ////////////////////////////////////////////////////
        // [END]：設定情報の保存
        // ////////////////////////////////////////////////////
    }

    /**
     * 画面遷移インテントを取得する。
     *
     * @param context コンテキスト
     * @param rawToken 認証トークン
     * @param mailadrs メールアドレス
     * @param passward パスワード
     * @param regitetype 初期登録タイプ
     * @return Intent
     */
    public static Intent newIntent(
            final Context context, final String rawToken,
            final String mailadrs, final String passward, final ContractorType regitetype) {
        // Builds the intent with the four extras under the keys onCreate reads; the registration
        // type travels as a Serializable.
        final Intent intent = new Intent(context, SecretQuestionActivity.class);//SecretQuestionActivity遷移
        intent.putExtra(RAW_AUTH_TOKEN_KEY, rawToken);//認証トークン
        intent.putExtra(MAIL_ADDRESS_KEY, mailadrs);//メールアドレス
        intent.putExtra(PASSWORD_KEY, passward);//パスワード
        intent.putExtra(REGISTRATION_TYPE_KEY, regitetype);//初期登録タイプ
        return intent;
    }

    /**
     * 歩数データ取得後の処理
     */
    @Override
    public void onStepsReady(Date date, ArrayList<DailySteps> steps) {
        // The base class handles the steps first, then the presenter flushes its queue.
        super.onStepsReady(date,steps);
        presenter.flushQueue();
    }

    @Override
    public void refreshKeys() {
        // Reinitialises the key store with the token received when the screen started.
        presenter.initKeyStore(rawAuthToken);
    }

    @Override
    public void clearAuth() {
        // clearAuth is answered by scheduling a device sync.
        scheduleDeviceSync();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * 同期状態を受け取った後の画面遷移処理
     */
    @Override
    public void onSyncStatus(Result.Status statu) {
        // The status value is not read: any sync status leads to step-count setting, the same as
        // onSyncCompleted.
        goToStepCountSetting();
    }

    @Override
    protected TransitionType getNextTransition() {
        // Both the next and finish transitions use modal-down; only onBackPressed uses modal-up.
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getFinishTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    public void setPin(String rawPin) {
        // Keys are reloaded first, before either branch stores the pin.
        presenter.reloadKeys();
        // Web契約者はメールアドレスとパスワードも保存する
        if(registrationType == ContractorType.CONTRACTOR_WEB_Y20_Y30) {
            // For the web contractor type, the mail address and password are saved with the pin as
            // one key entry, and setToken is skipped.
            presenter.saveKeyEntry(mailAddress,password, rawPin);
            return;
        }
        // Every other registration type, null included, stores only the pin through setToken.
        presenter.setToken(rawPin);
    }

    @Override
    public void onAuthenticated(String authToken) {
        // The auth token is handed to setToken to complete the login, the same call setPin makes
        // outside the web contractor branch.
        presenter.setToken(authToken);
    }

    @Override
    public void onSyncCompleted() {
        goToStepCountSetting();
    }
}
