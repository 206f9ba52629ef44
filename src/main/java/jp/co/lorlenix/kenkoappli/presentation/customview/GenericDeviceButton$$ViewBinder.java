package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class GenericDeviceButton$$ViewBinder implements e_2<GenericDeviceButton> {
    @Override
    public Unbinder a(b_2 finder, GenericDeviceButton target, Object source) {
        return new GenericDeviceButtonUnbinder(target, finder, source);
    }

    private static final class GenericDeviceButtonUnbinder implements Unbinder {
        private GenericDeviceButton target;

        GenericDeviceButtonUnbinder(GenericDeviceButton target, b_2 finder, Object source) {
            this.target = target;

            // The radio button is looked up as a plain View because only setSelected is called on
            // it.
            target.mRadioButton = finder.h(source, R.id.deviceRadioButton, "field 'mRadioButton'");
            // If the image view is missing or has another type, the lookup fails here before the
            // constructor can set the drawable.
            target.mDeviceImage = finder.i(source, R.id.device_image, "field 'mDeviceImage'", ImageView.class);
        }
    }
}
