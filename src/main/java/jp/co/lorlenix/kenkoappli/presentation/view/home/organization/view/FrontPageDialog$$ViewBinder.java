package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the image and wires both buttons to the dialog's click methods.
 */
public final class FrontPageDialog$$ViewBinder implements i1.e_2<FrontPageDialog> {

    @Override
    public Unbinder a(@NonNull final i1.b_2 finder, @NonNull final FrontPageDialog target, @NonNull final Object source) {
        return new FrontPageDialogUnbinder(target, finder, source);
    }

    private static final class FrontPageDialogUnbinder implements Unbinder {

        private FrontPageDialog target;
        private View closeView;
        private View pointGrantListView;

        /**
         * Listeners capture the dialog directly, so clicks go to this instance while the views
         * exist.
         */
        FrontPageDialogUnbinder(final FrontPageDialog dialog, final i1.b_2 finder, final Object source) {
            target = dialog;

            dialog.mImageView = finder.i(source, R.id.frontPageImage, "field 'mImageView'", ImageView.class);

            closeView = finder.h(source, R.id.healthPointClose, "method 'onCloseClicked'");
            closeView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    dialog.onCloseClicked();
                }
            });

            pointGrantListView = finder.h(source, R.id.pointGrantList, "method 'onPointGrantListClicked'");
            pointGrantListView.setOnClickListener(new i1.a_2() {
                @Override
                public void a(final View view) {
                    dialog.onPointGrantListClicked();
                }
            });
        }
    }
}
