/*
 * Handles a mail address confirmation link. The token comes from the t query parameter of an
 * ACTION_VIEW intent and is sent to PaymentScreen, both on creation and on each new intent. The
 * controller answers through PaymentView callbacks: onItemSelected either ends the flow for a
 * login address or shows a dialog to choose the PC or mobile address and loads that choice;
 * onClose enables password entry; and onRetry shows a closing notice. submitPassword sends the
 * password with the token only after onClose has set awaitingPassAuth, and each new intent clears
 * that flag again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.common.model.MailAddressType;
import app.common.model.TransitionType;

import app.common.dialog.PaymentScreen;
import app.common.dialog.PaymentView;

import app.common.security.NetworkUtil;

import app.common.sync.CloseDialog;
import app.common.sync.ContractorEmailDialog;

import app.model.ContractorEmailModel;
import app.model.DialogModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * メールアドレスの認証画面です。
 * 受信トークンをメールアドレスを構文解析して抽出し、サーバーとの通信を開始します。
 */
public final class MailAddressPassAuthActivity extends AbsPassAuthActivity implements
    PaymentView {

  /**
   * コントローラーです。
   */
  private PaymentScreen authController;

  /**
   * 受信トークンです。
   */
  private String mailAddressToken;

  /**
   * パスワード入力を受け付けるかどうかのフラグです。
   */
  private boolean awaitingPassAuth;

  /**
   * 受信トークンを抽出します。
   *
   * @param intent インテント
   * @return 受信トークン。 抽出できない場合は{@code null}
   */
  private static String extractTokenFromIntent(Intent intent) {
    // Only an ACTION_VIEW intent with data is read; any other intent, or a URI without t, yields
    // null.
    if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
      Uri uri = intent.getData();
      if (uri != null) {
        return uri.getQueryParameter("t");
      }
    }
    return null;
  }

  /**
   * インテントを処理してインスタンスを初期化します。
   *
   * @param intent インテント
   */
  private void handleAuthIntent(Intent intent) {
    // The flag is cleared first so a password entered before this token's reply cannot be sent
    // with the new token.
    awaitingPassAuth = false;
    mailAddressToken = extractTokenFromIntent(intent);
    // A null or empty token shows the error dialog and nothing is sent; otherwise progress blocks
    // input until the controller replies.
    if (TextUtils.isEmpty(mailAddressToken)) {
      String title = getString(R.string.LT0001);
      String message = getString(R.string.LM0001);
      showErrorDialog(new DialogModel(title, message), null);
    } else {
      showBlockingProgress();
      authController.sendNotice(mailAddressToken);
    }
  }

  /**
   * アドレスを選択するダイアログを表示します。
   *
   * @param model コントローラーから送信された{@link ContractorEmailModel}
   */
  private void verifyMailAddress(final ContractorEmailModel model) {
    String pcAddress = model.getPersonalComputerEmailAddress();
    String mobileAddress = model.getMobilePhoneEmailAddress();
    // Both addresses come from the controller's model, and the dialog reports which address type
    // the user picked.
    final ContractorEmailDialog dialog = new ContractorEmailDialog(this, pcAddress, mobileAddress);
    dialog.setCallback(new ContractorEmailDialog.SelectionCallback() {
      @Override
      public void onSelected(MailAddressType addressType) {
        dialog.dismiss();

        showBlockingProgress();

        // A fresh model carries only the chosen type id plus the online and batch version ids
        // copied from the received model.
        final ContractorEmailModel emailModel = new ContractorEmailModel();
        emailModel.setTargetEmailAddressType(addressType.getId());
        emailModel.setOnlineVersionId(model.getOnlineVersionId());
        emailModel.setBatchVersionId(model.getBatchVersionId());

        // Reaches the outer instance's controller through the static accessor and sends the
        // selection with loadItem.
        MailAddressPassAuthActivity.getAuthController(MailAddressPassAuthActivity.this)
            .loadItem(emailModel);
      }
    });
    dialog.show(this);
  }

  /**
   * ログイン用アドレスであれば終了し、そうでなければアドレス選択ダイアログを表示します。
   *
   * @param emailModel emailModel
   */
  @Override
  public void onItemSelected(ContractorEmailModel emailModel) {
    dismissDialogs();

    // When the model flags a login address, the flow ends through notifyAuthCancelled; any other
    // address goes to the selection dialog.
    if (emailModel.isLoginEmailAddressFlag()) {
      notifyAuthCancelled();
    } else {
      verifyMailAddress(emailModel);
    }
  }

  /**
   * パスワード入力を受け付ける状態にします。
   */
  @Override
  public void onClose() {
    dismissDialogs();

    awaitingPassAuth = true;
  }

  /**
   * パスワードの提出処理を行います。
   *
   * @param password パスワード
   */
  @Override
  public void submitPassword(String password) {
    if (awaitingPassAuth) {
      // Without the flag the password is dropped without notice, for example when it is entered
      // before the controller has called onClose.
      authController.sendMessage(password, mailAddressToken);
    }
  }

  /**
   * 案内ダイアログを表示し、閉じた後に終了処理を行います。
   */
  @Override
  public void onRetry() {
    dismissDialogs();

    CloseDialog closeDialog = new CloseDialog(this, null,
        R.string.mail_address_update_dialog_message);
    // Closing the notice ends the flow through notifyAuthCancelled.
    closeDialog.setCallback(this::notifyAuthCancelled);
    closeDialog.show(this);
  }

  @Override
  public void onCancel() {
    // Under a network restriction the flow ends without contacting the controller.
    if (NetworkUtil.isRestricted()) {
      notifyAuthCancelled();
      return;
    }

    // If the controller is still subscribed, it is asked for data again; otherwise the flow ends.
    if (authController.isSubscribed()) {
      authController.fetchData();
    } else {
      notifyAuthCancelled();
    }
  }

  // region AbsPassAuthActivity

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mNavBar.setType(-1);

    mDescriptionView.setText(R.string.mail_address_update_pass_auth_description);
    // The controller must exist before handleAuthIntent runs, since that method sends the token
    // through it.
    authController = new PaymentScreen(this, this);
    handleAuthIntent(getIntent());
    // The biometric view is hidden for this flow, and onBiometricUsed does nothing.
    mBiometricAuthView.setVisibility(View.GONE);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A link opened while this screen is alive restarts the flow with the new token.
    handleAuthIntent(intent);
  }

  @Override
  protected void onBiometricUsed() {
  }

  /**
   * 次画面の推移タイプです。
   *
   * @return TransitionType
   */
  @Override
  protected TransitionType getNextTransition() {
    return TransitionType.MODAL_DOWN;
  }

  /**
   * 終了時の推移タイプです。
   *
   * @return TransitionType
   */
  @Override
  protected TransitionType getFinishTransition() {
    return TransitionType.MODAL_DOWN;
  }

  // endregion

  // region Accessor

  /**
   * authControllerのgetterです。
   *
   * @param activity このクラスのインスタンス
   * @return PaymentScreen
   */
  static PaymentScreen getAuthController(MailAddressPassAuthActivity activity) {
    // Lets the dialog callback reach the controller of the instance that created it.
    return activity.authController;
  }

  // endregion

  private void notifyAuthCancelled() {
    // Marks the controller inactive; the cancel, retry notice and login-address paths all end
    // here.
    authController.setActive(false);
  }
}
