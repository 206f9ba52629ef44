/*
 * Launcher screen that starts the controller's invitation setup and waits for onStartupReady
 * before deciding anything. It then resolves the intent data into a deep link target and has the
 * controller store it. Unregistered devices go to the app top screen, carrying the link only for
 * QR registration. Registered devices go to the screen the controller names, or home by default.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseRegisterActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 起動画面 (ランチャー).
 * 招待情報を初期化したのち、ディープリンク (intent の data) を保存し、
 * この端末で登録済みならホーム (招待・代理サイト連携があればその画面)、未登録ならアプリトップへ進む.
 * プッシュ通知のタップ (extras pushId, payload) もこの画面から起動され、ホームへ進む.
 */
public final class SplashActivity extends BaseRegisterActivity implements SplashController.Listener {

    private SplashController controller;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_splash);

        controller = new SplashController(this, this);
        controller.start();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onStartupReady reads the data of the newest launch rather
        // than the first one.
        setIntent(intent);
    }

    @Override
    public void onStartupReady() {
        // The setup result arrives through a callback; if the screen is already closing by then,
        // no navigation is started.
        if (isFinishing()) {
            return;
        }
        final Uri link = getIntent().getData();
        final DeepLinkTarget target = DeepLinkResolver.resolve(this, link);
        final boolean registered = controller.canOpenHome();

        // 登録済みの端末では QR 登録のリンクは使わない (保存すると認証情報が消えるため).
        if (target != null && !(registered && target == DeepLinkTarget.QR_REGISTRATION)) {
            controller.storeLink(target, link);
        }

        if (!registered) {
            // Only a QR registration link is forwarded; any other link type has already been
            // stored through the controller above.
            startActivity(AppTopActivity.createIntent(this, target == DeepLinkTarget.QR_REGISTRATION ? link : null));
            finish();
            return;
        }

        switch (controller.getNextScreen()) {
            case SALES_INVITATION:
                goToSalesIntroduce(controller.getEntryPath());
                break;
            case INSURED_INVITATION:
                goWalkThroughInsured();
                break;
            case CONTRACTOR_WEB:
                goToContractorWebAuthCodeInput(controller.getContractorWebInfo());
                break;
            // Only this branch calls finish here; the three invitation branches do not.
            default:
                goHomeByServerMode();
                finish();
                break;
        }
    }
}
