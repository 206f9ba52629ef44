/*
 * Adds the step counter screen's bottom button on top of the base device setting binding. The
 * parent constructor binds the shared views first. The button at devSettingBottomButton is then
 * found and given a debounced listener that calls onNextClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsDeviceSettingActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class UserEditStepCountSettingActivity$$ViewBinder
        extends AbsDeviceSettingActivity$$ViewBinder<UserEditStepCountSettingActivity> {

    @Override
    public Unbinder bind(Finder finder, UserEditStepCountSettingActivity target, Object source) {
        return new StepCountBinder(target, finder, source);
    }

    private static final class StepCountBinder
            extends AbsDeviceSettingActivity$$ViewBinder.DeviceSettingUnbinder<UserEditStepCountSettingActivity> {

        private View nextButtonView;

        StepCountBinder(UserEditStepCountSettingActivity target, Finder finder, Object source) {
            // The parent binding runs first, so the inherited fields exist before this button is
            // wired.
            super(target, finder, source);

            View nextButtonView = finder.findRequiredView(
                    source, R.id.devSettingBottomButton, "method 'onNextClicked'");
            this.nextButtonView = nextButtonView;
            // Debouncing keeps a burst of taps from starting more than one device connection
            // through onNextClicked.
            nextButtonView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onNextClicked();
                }
            });
        }
    }
}
