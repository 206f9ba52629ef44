package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the icon image and message text of DeviceIconView.
 */
final public class DeviceIconView$$ViewBinder implements e_2<DeviceIconView> {

    @Override
    public Unbinder a(b_2 aFinder, final DeviceIconView target, Object source) {
        return new DeviceIconViewUnbinder(target, aFinder, source);
    }

    private final static class DeviceIconViewUnbinder implements Unbinder {

        private DeviceIconView target;

        DeviceIconViewUnbinder(final DeviceIconView target, b_2 finder, Object source) {
            this.target = target;

            // Both views are required fields and are filled before the constructor sets their
            // content.
            target.mImageView = finder.i(source, R.id.deviceIconView, "field 'mImageView'", ImageView.class);
            target.mTextView = finder.i(source, R.id.deviceMessage, "field 'mTextView'", TextView.class);
        }

    }

}
