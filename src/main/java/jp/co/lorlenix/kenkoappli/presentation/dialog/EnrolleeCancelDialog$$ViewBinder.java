/*
 * ButterKnife view binder for the enrollee cancel dialog. It wires the back and OK buttons to the
 * dialog's handlers through debouncing listeners and binds no fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class EnrolleeCancelDialog$$ViewBinder implements ViewBinder<EnrolleeCancelDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final EnrolleeCancelDialog target, Object source) {
        return new EnrolleeCancelDialogUnbinder(target, aFinder, source);
    }

    private final static class EnrolleeCancelDialogUnbinder implements Unbinder {
        /**
         * Unbinding does nothing, so both listeners stay attached.
         */
        @Override
        public void unbind() {
        }


        private EnrolleeCancelDialog target;
        private View backButton;
        private View okButton;

        EnrolleeCancelDialogUnbinder(final EnrolleeCancelDialog target, Finder finder, Object source) {
            this.target = target;

            // The back button is only wired to onBackClicked; it is not stored on the dialog.
            View backButton = finder.findRequiredView(source, R.id.cancelBackButton, "method 'onBackClicked'");
            this.backButton = backButton;
            backButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackClicked();
                }
            });
            // The OK button is wired the same way and calls onOkClicked.
            View okButton = finder.findRequiredView(source, R.id.cancelOkButton, "method 'onOkClicked'");
            this.okButton = okButton;
            okButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onOkClicked();
                }
            });
        }

    }

}
