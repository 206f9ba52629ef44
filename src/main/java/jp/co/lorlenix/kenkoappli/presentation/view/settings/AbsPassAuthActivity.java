/*
 * Base screen for entering a password, with a biometric option alongside. It shows the shared
 * password layout and keeps the OK button and biometric execution opposite to each other as the
 * user types. On OK it hands the typed text to the subclass's submitPassword, and the forget link
 * opens the forgotten-password dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ForgetPasswordDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenNavigation;

public abstract class AbsPassAuthActivity extends BiometricActivity {

  @BindView(R.id.passAuthNavBar)      NavBar            mNavBar;
  @BindView(R.id.passAuthDescription) TextView          mDescriptionView;
  @BindView(R.id.passAuthEditText)    EditText          mPasswordEditText;
  @BindView(R.id.passAuthBiometric)   BiometricAuthView mBiometricAuthView;
  @BindView(R.id.passAuthOkButton)    View              mOkButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity_setting_password);
    // Binding must follow setContentView, because before it the ids are not in the view tree and
    // the required lookups throw.
    ButterKnife.bind(this);
  }

  @Override
  public BiometricAuthView getBiometricView() {
    return mBiometricAuthView;
  }

  @OnClick(R.id.passAuthOkButton)
  public final void onOkButtonClick() {
    submitPassword(mPasswordEditText.getText().toString());
  }

  @OnTextChanged(R.id.passAuthEditText)
  final void onPasswordChanged() {
    // Example: typing "a" enables OK and disables biometric execution, and deleting back to empty
    // reverses both.
    boolean isTyped = !TextUtils.isEmpty(mPasswordEditText.getText());
    mOkButton.setEnabled(isTyped);
    mBiometricAuthView.setExecuteEnabled(!isTyped);
  }

  @OnClick(R.id.passForgetLink)
  public final void forgetLinkLayoutClicked() {
    presenterExtra.sendScreenEvent(ScreenNavigation.PASSWORD_FORGET);
    showDialogFragment(new ForgetPasswordDialogFragment());
  }

  /**
   * Package-private, so only subclasses in this package can implement it; it receives the field's
   * text exactly as typed.
   */
  abstract void submitPassword(String password);
}
