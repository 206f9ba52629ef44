/*
 * ButterKnife view binder for the device icon view. It only assigns the icon ImageView and the
 * message TextView to the view's fields and sets no listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class DeviceIconView$$ViewBinder implements ViewBinder<DeviceIconView> {

    @Override
    public Unbinder bind(Finder aFinder, final DeviceIconView target, Object source) {
        return new DeviceIconViewUnbinder(target, aFinder, source);
    }

    private final static class DeviceIconViewUnbinder implements Unbinder {
        /**
         * Unbinding does nothing, so both fields keep their views.
         */
        @Override
        public void unbind() {
        }


        private DeviceIconView target;

        DeviceIconViewUnbinder(final DeviceIconView target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup fails at bind time if its id is absent or has the wrong view
            // type.
            target.mImageView = finder.findRequiredViewAsType(source, R.id.deviceIconView, "field 'mImageView'", ImageView.class);
            target.mTextView = finder.findRequiredViewAsType(source, R.id.deviceMessage, "field 'mTextView'", TextView.class);
        }

    }

}
