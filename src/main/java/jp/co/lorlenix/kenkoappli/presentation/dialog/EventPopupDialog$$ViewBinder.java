package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the title, the clickable image and the close handler of EventPopupDialog.
 */
final public class EventPopupDialog$$ViewBinder implements e_2<EventPopupDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final EventPopupDialog target, Object source) {
        return new EventPopupDialogUnbinder(target, aFinder, source);
    }

    private final static class EventPopupDialogUnbinder implements Unbinder {

        private EventPopupDialog target;
        private View negativeButton;
        private View imageButton;

        EventPopupDialogUnbinder(final EventPopupDialog target, b_2 finder, Object source) {
            this.target = target;

            target.mTitleView = finder.i(source, R.id.eventPopupTitle, "field 'mTitleView'", TextView.class);
            View imageButton = finder.h(source, R.id.eventPopupImage, "field 'mImageView' and method 'onImageClicked'");
            // The clicked view and the mImageView field are the same view, eventPopupImage, so it
            // needs to be an ImageView.
            target.mImageView = (ImageView) finder.e(imageButton, R.id.eventPopupImage, "field 'mImageView'");
            this.imageButton = imageButton;
            imageButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onImageClicked();
                }
            });
            View negativeButton = finder.h(source, R.id.eventPopupNegativeButton, "method 'onNegativeButtonClicked'");
            this.negativeButton = negativeButton;
            negativeButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onNegativeButtonClicked();
                }
            });
        }

    }

}
