/*
 * Entry screen for a device with no registration. The start button opens a membership-type dialog,
 * and its two answers launch the walkthrough with premium set to true or false. The login button
 * opens the login screen with an upward modal transition. A QR registration link passed in the
 * intent is kept in qrLink and survives recreation through the saved state. The first resume
 * consumes it and shows a confirmation dialog whose positive answer continues to birthday input.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.common.model.TransitionType;
import walkthrough.WalkThroughCaller;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.BirthdayInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.AppTopDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.AppTopQRDataDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * アプリトップ画面 (未登録の端末で最初に開く画面).
 * 「はじめる」で会員種別を選んでウォークスルーへ、「ログイン」でログイン画面へ進む.
 * QR 登録のリンクから開かれた場合は、QR のデータで登録するかを尋ねる.
 */
public final class AppTopActivity extends BaseHomeActivity
        implements AppTopDialog.Listener, AppTopQRDataDialog.Listener {

    /**
     * Key shared by the launch intent extra and the saved instance state, so onCreate can read
     * qrLink from either bundle with the same call.
     */
    private static final String KEY_QR_LINK = "QrLink";

    /** QR 登録のリンク (なければ null). 確認ダイアログを出したら null にする. */
    private Uri qrLink;

    /**
     * @param context コンテキスト
     * @param qrLink  QR 登録のリンク (なければ null)
     * @return Intent
     */
    public static Intent createIntent(final Context context, final Uri qrLink) {
        final Intent intent = new Intent(context, AppTopActivity.class);
        intent.putExtra(KEY_QR_LINK, qrLink);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_app_top);
        findViewById(R.id.appTopStartButton).setOnClickListener(v -> onStartClicked());
        findViewById(R.id.appTopLoginButton).setOnClickListener(v -> onLoginClicked());

        // After recreation the saved state wins over the intent, so a link already consumed (saved
        // as null) does not come back from the original extras. On first launch the extras carry
        // whatever createIntent put in, which may be null.
        final Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundle != null) {
            qrLink = bundle.getParcelable(KEY_QR_LINK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the field before showing the dialog makes the prompt appear once. A later
        // resume, for example returning from birthday input, finds null and shows nothing.
        if (qrLink != null) {
            qrLink = null;
            final AppTopQRDataDialog dialog = new AppTopQRDataDialog();
            dialog.setListener(this);
            showDialog(dialog);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current value, which is null once the dialog has been shown, so recreating the
        // screen after onResume does not reopen the prompt.
        outState.putParcelable(KEY_QR_LINK, qrLink);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    private void onStartClicked() {
        final AppTopDialog dialog = new AppTopDialog();
        dialog.setListener(this);
        showDialog(dialog);
    }

    private void onLoginClicked() {
        startActivity(LoginActivity.createIntent(this));
        applyTransition(TransitionType.MODAL_UP);
    }

    /** プレミアム会員 (ご契約者・被保険者) として登録する. */
    @Override
    public void onPositive2() {
        startWalkThrough(true);
    }

    /** スタンダード会員として登録する. */
    @Override
    public void onNegative2() {
        startWalkThrough(false);
    }

    /** QR コードのデータで登録する: 生年月日の確認へ. */
    @Override
    public void onPositive() {
        startActivity(new Intent(this, BirthdayInputActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /** QR コードのデータを使わない. */
    @Override
    public void onNegative() {
        // この画面に留まる.
    }

    /**
     * Both membership answers end here. The walkthrough is told it was opened from the app top and
     * whether the premium path applies, and it slides in from the right.
     */
    private void startWalkThrough(final boolean premium) {
        startActivity(WalkThroughActivity.createIntent(this, WalkThroughCaller.APP_TOP, premium));
        applyTransition(TransitionType.PUSH_LEFT);
    }
}
