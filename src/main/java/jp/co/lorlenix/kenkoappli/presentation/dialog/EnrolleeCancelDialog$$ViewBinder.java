package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Wires the back and OK buttons of EnrolleeCancelDialog.
 */
final public class EnrolleeCancelDialog$$ViewBinder implements e_2<EnrolleeCancelDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final EnrolleeCancelDialog target, Object source) {
        return new EnrolleeCancelDialogUnbinder(target, aFinder, source);
    }

    private final static class EnrolleeCancelDialogUnbinder implements Unbinder {

        private EnrolleeCancelDialog target;
        private View backButton;
        private View okButton;

        EnrolleeCancelDialogUnbinder(final EnrolleeCancelDialog target, b_2 finder, Object source) {
            this.target = target;

            // Neither button is kept on the dialog, only their click handlers.
            View backButton = finder.h(source, R.id.cancelBackButton, "method 'onBackClicked'");
            this.backButton = backButton;
            backButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onBackClicked();
                }
            });
            View okButton = finder.h(source, R.id.cancelOkButton, "method 'onOkClicked'");
            this.okButton = okButton;
            okButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onOkClicked();
                }
            });
        }

    }

}
