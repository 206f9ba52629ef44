/*
 * Wires a FrontPageDialog to its content. The image view becomes the dialog's field, and the close
 * and point-list views get click listeners that call the dialog's handlers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class FrontPageDialog$$ViewBinder implements ViewBinder<FrontPageDialog> {

    @Override
    public Unbinder bind(@NonNull final Finder finder, @NonNull final FrontPageDialog target, @NonNull final Object source) {
        return new FrontPageDialogUnbinder(target, finder, source);
    }

    private static final class FrontPageDialogUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private FrontPageDialog target;
        private View closeView;
        private View pointGrantListView;

        FrontPageDialogUnbinder(final FrontPageDialog dialog, final Finder finder, final Object source) {
            target = dialog;

            dialog.mImageView = finder.findRequiredViewAsType(source, R.id.frontPageImage, "field 'mImageView'", ImageView.class);

            closeView = finder.findRequiredView(source, R.id.healthPointClose, "method 'onCloseClicked'");
            // The debouncing listener drops a second click that arrives before the first one has
            // been handled, so a double tap cannot call onCloseClicked twice.
            closeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    dialog.onCloseClicked();
                }
            });

            // Only a listener is attached here; no field of the dialog holds this view, so the
            // unbinder keeps the reference itself.
            pointGrantListView = finder.findRequiredView(source, R.id.pointGrantList, "method 'onPointGrantListClicked'");
            pointGrantListView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View view) {
                    dialog.onPointGrantListClicked();
                }
            });
        }
    }
}
