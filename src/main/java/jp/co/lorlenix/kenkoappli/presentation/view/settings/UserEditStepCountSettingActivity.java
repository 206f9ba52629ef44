/*
 * Configures the shared device setting screen for changing the step counter from the settings
 * menu. onCreate sets the title, the bottom button text and the back action, and marks the caller
 * as SETTING_MENU. The bottom button calls connectDevice(true); once the base flow calls
 * proceedNext, the screen schedules a device sync and closes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;

import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.EntryPoint;
import app.common.model.TransitionType;
import app.common.model.WearableDevice;

/**
 * 歩数計情報変更登録
 */
public final class UserEditStepCountSettingActivity
    extends AbsDeviceSettingActivity {

  @Override
  public void finish() {
    super.finish();
    applyTransition(TransitionType.PUSH_RIGHT);
  }

  @Override
  protected void proceedNext() {
    // The sync is scheduled before finish, while the activity is still running.
    scheduleDeviceSync();

    finish();
    applyTransition(TransitionType.MODAL_DOWN);
  }

  @Override
  protected WearableDevice getDefaultDevice() {
    return presenter.getDate();
  }

  @OnClick(R.id.devSettingBottomButton)
  public void onNextClicked() {
    // Passing true to connectDevice starts the base class's connection flow, which leads to
    // proceedNext.
    connectDevice(true);
  }

  @Override
  protected String getAuthErrorMessage() {
    return getString(R.string.LT0001);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mNavBar.setTitle(R.string.user_edit_step_count_setting_title);
    mBottomButton.setText(R.string.user_edit_step_count_setting_registration_button);
    mNavBar.setOnLeftLabelClickListener(this::finish);

    // caller is assigned after super.onCreate returns, so the base class's own onCreate still sees
    // its earlier value.
    caller = EntryPoint.SETTING_MENU;
  }
}
