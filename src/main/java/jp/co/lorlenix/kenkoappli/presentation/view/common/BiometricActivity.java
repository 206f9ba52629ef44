/*
 * Base screen that shows fingerprint availability and the user's setting in a view the subclass
 * supplies, and drives the presenter from that state. Each onResume re-reads availability and
 * status; only after a fresh creation does it then show a one-time hint dialog. The help,
 * try-fingerprint and enable-fingerprint actions report screen events through presenterExtra.
 * Subclasses supply the view and react in onBiometricUsed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.annotation.TargetApi;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.common.session.BaseActivity;
import app.common.model.AccountType;
import app.common.model.ScreenNavigation;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;

/**
 * 生体認証を利用可能なActivityの基底クラス。
 */
public abstract class BiometricActivity extends BaseHomeActivity {

    /**
     * True only until the first onResume after a creation with no saved state, so a recreation
     * does not show the hint again.
     */
    private boolean isFirstCreate;

    /**
     * 指紋認証の利用可否と設定状態を表示に反映する。
     */
    private void updateBiometricUi(boolean available, Boolean bioOn) {
        if (!isBiometricViewVisible()) {
            // 生体認証設定領域が表示されていなければ何もしない
            return;
        }
        getBiometricView().setAvailability(available, bioOn);

        // There are three outcomes. If fingerprint is unavailable, setup ends on the presenter; an
        // unset status (null) pauses the task; an enabled status opens the fingerprint dialog
        // right away. A status of false changes nothing beyond the view.
        if (!available) {
            presenter.finishSetup();
        }
        else if (bioOn == null) {
            presenter.pauseTask();
        }
        else if (bioOn) {
            showFingerprintDialog();
        }
    }

    /**
     * 生体認証領域が表示されているかを返す。
     */
    private boolean isBiometricViewVisible() {
        return getBiometricView().getVisibility() == View.VISIBLE;
    }

    /**
     * 初回表示時の案内ダイアログを表示する。
     */
    private void showFirstRunHint() {
        if (!isBiometricViewVisible()) {
            // 生体認証領域が表示されていない画面では出さない
            return;
        }
        // When presenter.isSyncEnabled is true the hint is suppressed, and restartTask is not
        // called either.
        if (presenter.isSyncEnabled()) {
            return;
        }

        BiometricNoticeDialogFragment dialog = new BiometricNoticeDialogFragment();
        showAppDialog(dialog);

        presenter.restartTask();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a null saved state counts as a first creation.
        isFirstCreate = savedInstanceState == null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs before the hint, so the view already shows the current state when the hint
        // appears.
        updateBiometricUi(isFingerprintAvailable(), presenter.getStatus());

        if (isFirstCreate) {
            isFirstCreate = false;
            showFirstRunHint();
        }

        showBlockingProgress();
        presenter.setLocked(false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    final boolean isFingerprintAvailable() {
        // FingerprintManager exists from Android M on, so older versions report it as unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        final FingerprintManager fm = getSystemService(FingerprintManager.class);
        if (fm == null) {
            return false;
        }

        // The sensor hardware and at least one enrolled fingerprint are both required; if either
        // is missing the result is false.
        if (!fm.isHardwareDetected()) {
            return false;
        }
        if (!fm.hasEnrolledFingerprints()) {
            return false;
        }

        return true;
    }

    protected abstract BiometricAuthView getBiometricView();

    final void showHelp() {
        // The plan passed on is PREMIUM only for a cached PREMIUM account type, and STANDARD for
        // every other value.
        Intent intent = ContentsWebViewActivity.createIntent(
                this,
                "HelpList",
                null,
                null,
                "180",
                BaseActivity.getCachedDetail() == AccountType.PREMIUM ? ServicePlan.PREMIUM : ServicePlan.STANDARD,
                TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);

        presenterExtra.trackEvent(ScreenNavigation.FAQ);
    }

    final void showFingerprintDialog() {
        FingerprintDialog d = new FingerprintDialog();
        showDialog(d);
        presenterExtra.trackEvent(ScreenNavigation.TRY_BIOMETRIC);
    }

    final boolean toggleBiometricAutoExecution() {
        return presenter.toggleBiometricAutoExecution();
    }

    @Override
    public final void dispatchTrackingDeviceId() {
        dismissDialogs();
    }

    /**
     * Only switching fingerprint on is tracked and forwarded; switching it off does nothing here.
     */
    final void onBiometricToggled(boolean bioOn) {
        if (bioOn) {
            presenterExtra.trackEvent(ScreenNavigation.USE_BIOMETRIC);
            onBiometricUsed();
        }
    }

    /**
     * 生体認証が有効にされたときの処理。
     */
    protected abstract void onBiometricUsed();

}
