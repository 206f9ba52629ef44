/*
 * Shows the splash layout, immediately opens the password reset request screen and finishes, so
 * this screen never stays in the back stack.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * パスワードを忘れた場合の起動画面. タスクを作り直した後、パスワード再設定の申請画面を開く.
 */
public final class SplashActivityForPassForget extends BaseHomeActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_splash);
        startActivity(PassForgetActivity.createIntent(this));
        finish();
    }
}
