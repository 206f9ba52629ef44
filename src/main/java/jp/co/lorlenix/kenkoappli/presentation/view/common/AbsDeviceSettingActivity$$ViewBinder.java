/*
 * Binds the four views required by AbsDeviceSettingActivity into its fields through ButterKnife's
 * finder. bind creates an unbinder whose constructor performs every lookup immediately and fails,
 * naming the field, when a required view is missing or has the wrong type. The unbinder's unbind
 * does nothing, so the fields keep their references after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.Button;

import androidx.gridlayout.widget.GridLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class AbsDeviceSettingActivity$$ViewBinder<T extends AbsDeviceSettingActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new DeviceSettingUnbinder<>(target, finder, source);
    }

    public static class DeviceSettingUnbinder<T extends AbsDeviceSettingActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected DeviceSettingUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The quoted text names the field in the error raised when the view is absent.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.devSettingNavBar, "field 'mNavBar'", NavBar.class);
            target.mBottomButton = finder.findRequiredViewAsType(source, R.id.devSettingBottomButton, "field 'mBottomButton'", Button.class);
            target.mDeviceGrid = finder.findRequiredViewAsType(source, R.id.deviceGrid, "field 'mDeviceGrid'", GridLayout.class);
            target.mDeviceDescriptionGrid = finder.findRequiredViewAsType(
                    source, R.id.deviceDescriptionGrid, "field 'mDeviceDescriptionGrid'", GridLayout.class);
        }
    }
}
