/*
 * Forwards the callback intent it was started with to the step-count settings screen that matches
 * where the flow began, then closes itself. The entry point from NetworkUtil selects the edit
 * screen for SETTING_MENU. Any other entry point selects the initial-registration screen, and that
 * entry point is recorded on the intent for the registration screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;

import app.common.model.EntryPoint;
import app.common.security.NetworkUtil;

/**
 * マルチウェア連携完了時のCallBack
 */
public final class MultiWareLibCallBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // どこから起動したのか
        EntryPoint entry = NetworkUtil.getEntryPoint(this);
        // The received intent is reused and only its target class changes, so its extras reach the
        // next activity.
        Intent intent = getIntent();
        if (entry == EntryPoint.SETTING_MENU) {
            intent.setClass(this, UserEditStepCountSettingActivity.class);
        } else {
            // それ以外の画面から遷移の場合は一旦初期登録に遷移
            intent.setClass(this, UserRegisterStepCountSettingActivity.class);
            UserRegisterStepCountSettingActivity.putCaller(entry, intent);
        }
        // 遷移先Activityを開く
        startActivity(intent);
        finish();
    }
}
