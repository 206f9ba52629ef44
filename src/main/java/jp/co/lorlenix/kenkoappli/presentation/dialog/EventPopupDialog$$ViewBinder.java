/*
 * ButterKnife view binder for the event popup dialog. It stores the title view and the image view
 * and makes the image clickable. The negative button is wired to its handler, and all clicks go
 * through debouncing listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class EventPopupDialog$$ViewBinder implements ViewBinder<EventPopupDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final EventPopupDialog target, Object source) {
        return new EventPopupDialogUnbinder(target, aFinder, source);
    }

    private final static class EventPopupDialogUnbinder implements Unbinder {
        /**
         * Unbinding does nothing, so the fields and listeners stay in place.
         */
        @Override
        public void unbind() {
        }


        private EventPopupDialog target;
        private View negativeButton;
        private View imageButton;

        EventPopupDialogUnbinder(final EventPopupDialog target, Finder finder, Object source) {
            this.target = target;

            target.mTitleView = finder.findRequiredViewAsType(source, R.id.eventPopupTitle, "field 'mTitleView'", TextView.class);
            // One lookup serves as both the image field and the click target.
            View imageButton = finder.findRequiredView(source, R.id.eventPopupImage, "field 'mImageView' and method 'onImageClicked'");
            // castView checks that the view found is an ImageView before it is assigned.
            target.mImageView = (ImageView) finder.castView(imageButton, R.id.eventPopupImage, "field 'mImageView'");
            this.imageButton = imageButton;
            imageButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onImageClicked();
                }
            });
            // The negative button is only wired and is not stored on the dialog.
            View negativeButton = finder.findRequiredView(source, R.id.eventPopupNegativeButton, "method 'onNegativeButtonClicked'");
            this.negativeButton = negativeButton;
            negativeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onNegativeButtonClicked();
                }
            });
        }

    }

}
