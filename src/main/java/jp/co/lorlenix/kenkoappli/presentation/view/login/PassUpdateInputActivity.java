/*
 * Final step of the password reset. It reads a one-time token and a profile version from the
 * intent, or from saved state after recreation, and sends them with the new password and its
 * confirmation. If no version arrived, it first asks the presenter using the token, and
 * showProgress stores the version that comes back. The update button needs both fields non-empty.
 * A click builds a PassUpdateInputModel and submits it, and showLoading shows the done dialog and
 * then restarts the task at the login screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.model.DialogModel;
import app.model.PassUpdateInputModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;
import presenter.FormPresenter;
import presenter.FormView;

/**
 * 新しいパスワードの入力画面 (パスワード再設定の最後). 加入者認証画面からワンタイムトークンと版数を受け取り、
 * パスワードを再設定 (CA013) して、ログイン画面へ進む.
 */
public final class PassUpdateInputActivity extends BaseHomeActivity implements FormView {

    /**
     * The same keys are used for the intent extras and for saved state, so onCreate reads either
     * through one code path.
     */
    private static final String KEY_ONE_TIME_TOKEN = "oneTimeToken";
    private static final String KEY_VERSION_ID = "versionId";

    private EditText mPasswordEdit;
    private EditText mConfirmPasswordEdit;
    private View mUpdateButton;

    private FormPresenter presenter16;

    private String oneTimeToken;
    /** プロファイルの版数 */
    private Integer versionId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved state wins, because a version fetched after launch exists only
        // there.
        final Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundle != null) {
            oneTimeToken = bundle.getString(KEY_ONE_TIME_TOKEN);
            // Read as Serializable so that a missing version stays null rather than turning into a
            // number.
            versionId = (Integer) bundle.getSerializable(KEY_VERSION_ID);
        }

        setContentView(R.layout.login_activity_pass_update_input);
        final NavBar navBar = findViewById(R.id.passUpdateInputNavBar);
        // Back here just finishes and returns to the screen below.
        navBar.setOnLeftLabelClickListener(this::finish);
        mPasswordEdit = findViewById(R.id.passUpdateInputPassword);
        mConfirmPasswordEdit = findViewById(R.id.passUpdateInputConfirmPassword);
        mUpdateButton = findViewById(R.id.passUpdateInputButton);
        mUpdateButton.setOnClickListener(v -> onUpdateClicked());
        // One watcher serves both fields, because updateButton reads both fields itself instead of
        // the edited text.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButton();
            }
        };
        mPasswordEdit.addTextChangedListener(watcher);
        mConfirmPasswordEdit.addTextChangedListener(watcher);
        // Sets the starting state; the watcher only fires on later edits.
        updateButton();

        presenter16 = new FormPresenter(this, this);
        // Skipped when a version arrived. The blocking progress stays up until showProgress
        // dismisses it.
        if (versionId == null) {
            // 版数がなければワンタイムトークンで取り直す.
            showBlockingProgress();
            presenter16.showMessage(oneTimeToken);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the token and version lets onCreate, which prefers this bundle, skip fetching the
        // version again after recreation.
        outState.putString(KEY_ONE_TIME_TOKEN, oneTimeToken);
        outState.putSerializable(KEY_VERSION_ID, versionId);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    private void updateButton() {
        // Only checks that neither field is empty; whether the two match is not checked here, and
        // both values go into the model.
        mUpdateButton.setEnabled(!TextUtils.isEmpty(mPasswordEdit.getText())
                && !TextUtils.isEmpty(mConfirmPasswordEdit.getText()));
    }

    private void onUpdateClicked() {
        // Ignores taps while a dialog is open, so one tap submits once.
        if (isDialogShowing()) {
            return;
        }
        final PassUpdateInputModel model = new PassUpdateInputModel();
        model.setPassword(mPasswordEdit.getText().toString());
        model.setConfirmPassword(mConfirmPasswordEdit.getText().toString());
        model.setOneTimeToken(oneTimeToken);
        // Carries whatever versionId holds now: the launch value or the one stored by
        // showProgress.
        model.setVersionId(versionId);
        showBlockingProgress();
        presenter16.submitReport(model);
    }

    /** パスワードを再設定した: その旨を伝えてログイン画面へ. */
    @Override
    public void showLoading() {
        showErrorDialog(new DialogModel(getString(R.string.pass_update_input_done_title), getString(R.string.pass_update_input_done_message)),
                () -> {
                    final Intent intent = LoginActivity.createIntent(this);
                    // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from
                    // login cannot return into the reset flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
    }

    /** ワンタイムトークンで取り直した版数. */
    @Override
    public void showProgress(final Integer version) {
        // Closes the blocking progress opened in onCreate before the version request.
        dismissDialogs();
        // Later submissions send this version in the model.
        versionId = version;
    }

    /**
     * ワンタイムトークンの確認で得た認証トークン (通信スレッドから呼ばれる).
     * 再設定はワンタイムトークンで行うため、ここでは使わない.
     */
    @Override
    public void showError(final String token) {
    }
}
