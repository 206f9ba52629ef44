/*
 * Screen for setting a new password, opened in one of two modes that createIntent packs together
 * with the old password. In EXPIRED_PASSWORD mode the left navigation control is hidden and
 * canGoBack returns false; in UPDATE_PASSWORD mode the control finishes the screen. onCreate calls
 * the FormScreen presenter's reload4 behind a blocking progress dialog, and onCount stores the
 * returned value and closes the dialog. The update button is enabled only while both fields hold
 * text. A click either reports a mismatch or submits the old password, both new entries and the
 * stored value, and onCancel then shows the completion dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.dialog.ConfirmView;
import app.common.dialog.FormScreen;
import app.common.model.TransitionType;
import app.common.sync.CloseDialog;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

public final class PassUpdateActivity extends BaseActivity implements TextWatcher, ConfirmView, NavBar.OnLeftLabelClickListener {

    /**
     * Both extra keys are strings prefixed with a class name, and the mode key uses
     * SettingPassAuthActivity's name, so a caller must use these constants, as createIntent does,
     * for onCreate to find the extras.
     */
    private static final String CALLER_KEY             = SettingPassAuthActivity.class.getName() + ".INTENT_CALLER";
    private static final String OLD_PASSWORD_KEY       = PassUpdateActivity.class.getName() + ".INTENT_OLD_PASSWORD";
    private FormScreen presenter;
    /**
     * Null until onCount delivers a value; it is passed unchanged to submitForm.
     */
    private Integer            authCode;

    @Override
    protected boolean canGoBack() {
        // Example: EXPIRED_PASSWORD gives false and UPDATE_PASSWORD gives true; a null mode also
        // gives true.
        return this.mode != Mode.EXPIRED_PASSWORD;
    }

    public static Intent createIntent(Context context, Mode mode, String oldPassword) {
        Intent intent = new Intent(context, PassUpdateActivity.class);
        intent.putExtra(OLD_PASSWORD_KEY, oldPassword);
        // Java enums are Serializable, which is how onCreate reads the mode back with
        // getSerializableExtra.
        intent.putExtra(CALLER_KEY, mode);
        return intent;
    }

    @BindView(R.id.navBar)
    NavBar        navBar;
    @BindView(R.id.passwordEditText)
    EditText      passwordEditText;
    @BindView(R.id.confirmPasswordEditText)
    EditText      confirmPasswordEditText;
    @BindView(R.id.updatePasswordButton)
    Button        updatePasswordButton;

    private Mode mode;

    private void updateButtonState() {
        String password1 = passwordEditText.getText().toString();
        String password2 = confirmPasswordEditText.getText().toString();

        // Example: "abc" with an empty second field disables the button; "abc" with "abd" enables
        // it, and the mismatch is only caught on click.
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            updatePasswordButton.setEnabled(false);
        } else {
            updatePasswordButton.setEnabled(true);
        }
    }

    @Override
    public void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_pass_update);

        ButterKnife.bind(this);

        // Null when the intent has no mode extra; in that case the back control is kept and wired.
        mode = (Mode)getIntent().getSerializableExtra(CALLER_KEY);

        passwordEditText.addTextChangedListener(this);
        confirmPasswordEditText.addTextChangedListener(this);

        // Both controls are looked up inside the nav bar so that expired mode can make the label
        // invisible and remove the image, with no listener attached.
        TextView textView = (TextView)navBar.findViewById(R.id.navbarLeftLabel);
        ImageView imageView = (ImageView)navBar.findViewById(R.id.navbarLeftImage);

        if (mode == Mode.EXPIRED_PASSWORD) {
            textView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            navBar.setOnLeftLabelClickListener(this);
        }

        this.presenter = new FormScreen(this, this);
        this.showBlockingProgress();
        // The progress dialog opened above stays up until onCount dismisses it.
        this.presenter.reload4();
    }

    @OnClick(R.id.updatePasswordButton)
    public void onUpdatePasswordButtonClicked(View view) {
        // The old password is read from the launching intent on each click, not from an input
        // field.
        String oldPassword = getOldPassword();
        String newPassword1 = passwordEditText.getText().toString();
        String newPassword2 = confirmPasswordEditText.getText().toString();

        // 新しいパスワードとパスワード検証が一致しない場合
        if (!TextUtils.equals(newPassword1, newPassword2)) {
            // Example: "abc1" against "abc2" shows this dialog and nothing is sent.
            new CloseDialog(this, R.string.LT0006, R.string.password_not_match).show(this);

            // 登録処理
        } else {
            this.showBlockingProgress();
            // Both new entries are sent, even though they were just found equal; authCode is still
            // null if onCount has not run.
            this.presenter.submitForm(oldPassword,newPassword1,newPassword2,authCode);
        }
    }

    @Override
    public void onCount(Integer count) {
        this.authCode = count;
        this.dismissDialogs();
    }

    @Override
    public void onCancel() {
        this.dismissDialogs();
        // A null title leaves only the completion message in the dialog.
        CloseDialog closeDialog = new CloseDialog(this, null, R.string.settings_pass_update_completed);
        closeDialog.setCallback(new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                // This finish is the class's override, which applies PUSH_RIGHT; MODAL_DOWN is
                // applied after it.
                finish();
                applyTransition(TransitionType.MODAL_DOWN);
            }
        });
        closeDialog.show(this);

    }

    private String getOldPassword() {
        return getIntent().getStringExtra(OLD_PASSWORD_KEY);
    }

    public enum Mode {
        UPDATE_PASSWORD,
        EXPIRED_PASSWORD;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this watcher, so every edit in either one re-evaluates the button.
        updateButtonState();
    }

    @Override public void onLeftLabelClick2() {
        finish();
    }
}
