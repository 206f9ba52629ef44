/*
 * Extends the device-setting binder for the step-count screen. After the base bindings, it binds
 * the navigation bar's left label and image to activity fields. It also gives the bottom button a
 * debounced listener that calls onNextClicked. unbind removes that listener and then delegates to
 * the base unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterStepCountSettingActivity$$ViewBinder extends AbsDeviceSettingActivity$$ViewBinder<UserRegisterStepCountSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterStepCountSettingActivity target, Object source) {
    return new UserRegisterStepCountSettingActivity$$ViewBinder.StepCountSettingUnbinder(target, finder, source);
  }

  private static final class StepCountSettingUnbinder extends AbsDeviceSettingActivity$$ViewBinder.DeviceSettingUnbinder<UserRegisterStepCountSettingActivity> {
    private View bottomButton;

    StepCountSettingUnbinder(final UserRegisterStepCountSettingActivity target, Finder finder,
        Object source) {
      super(target, finder, source);

      // These are required lookups, so they throw if the layout lacks either id.
      target.mNaviBarLeftText = finder.findRequiredView(source, R.id.navbarLeftLabel, "field 'mNaviBarLeftText'");
      target.mNaviBarLeftImage = finder.findRequiredView(source, R.id.navbarLeftImage, "field 'mNaviBarLeftImage'");
      View view;
      view = finder.findRequiredView(source, R.id.devSettingBottomButton, "method 'onNextClicked'");
      bottomButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNextClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // Only the bottom button's listener belongs to this class; the two navigation views were
      // given no listener here.
      bottomButton.setOnClickListener(null);
      bottomButton = null;

      super.unbind();
    }
  }
}
