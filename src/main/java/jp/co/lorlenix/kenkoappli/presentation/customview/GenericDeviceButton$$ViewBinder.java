/*
 * Fills GenericDeviceButton's radio indicator and device image fields from its inflated layout;
 * the unbinder's constructor does the lookups, and a missing id raises an error naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class GenericDeviceButton$$ViewBinder implements ViewBinder<GenericDeviceButton> {
    @Override
    public Unbinder bind(Finder finder, GenericDeviceButton target, Object source) {
        return new GenericDeviceButtonUnbinder(target, finder, source);
    }

    private static final class GenericDeviceButtonUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private GenericDeviceButton target;

        GenericDeviceButtonUnbinder(GenericDeviceButton target, Finder finder, Object source) {
            this.target = target;

            // The radio indicator is kept as a plain View, so no type cast is applied here.
            target.mRadioButton = finder.findRequiredView(source, R.id.deviceRadioButton, "field 'mRadioButton'");
            target.mDeviceImage = finder.findRequiredViewAsType(source, R.id.device_image, "field 'mDeviceImage'", ImageView.class);
        }
    }
}
