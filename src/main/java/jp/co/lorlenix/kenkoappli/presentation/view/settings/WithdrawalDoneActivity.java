/*
 * Shows the screen that follows a completed withdrawal: onCreate inflates the layout and binds the
 * OK button, and tapping it opens the app's top screen with the task cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public final class WithdrawalDoneActivity extends BaseActivity {
    @Override
    public void finish() {
        // The push-right transition is applied after super.finish so that it covers the closing of
        // this screen.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_withdrawal_done);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.withdrawDoneButton)
    void onOkClicked() {
        Intent intent = AppTopActivity.createIntent(this, null);
        // CLEAR_TASK is added on top of whatever flags createIntent set, and the platform honours
        // it only together with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public static Intent createIntent(Context callingContext) {
        return new Intent(callingContext, WithdrawalDoneActivity.class);
    }
}
