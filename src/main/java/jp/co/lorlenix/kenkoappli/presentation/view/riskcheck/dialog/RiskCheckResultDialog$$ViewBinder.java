/*
 * Binds RiskCheckResultDialog's message text and its two buttons against the dialog's view. The
 * message view is written into the dialog's mMessageView field. The later and confirm buttons
 * forward debounced clicks to onLaterClicked and onConfirmClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckResultDialog$$ViewBinder implements ViewBinder<RiskCheckResultDialog> {

    @Override
    public Unbinder bind(Finder finder, RiskCheckResultDialog target, Object source) {
        return new RiskCheckResultDialogBinder(target, finder, source);
    }

    private static final class RiskCheckResultDialogBinder implements Unbinder {

        /**
         * Held only so that a second unbind can be detected; the first unbind sets it to null.
         */
        private RiskCheckResultDialog target;

        private View laterButton;
        private View confirmButton;

        @SuppressWarnings({"unchecked", "Convert2Lambda"})
        RiskCheckResultDialogBinder(final RiskCheckResultDialog target, Finder finder, Object source) {
            this.target = target;

            // Fails if gotoAdviceMessage is missing or is not a TextView.
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.gotoAdviceMessage, "field 'mMessageView'", TextView.class);

            // Both button lookups fail with their quoted description when the id is missing from
            // the dialog layout.
            laterButton = finder.findRequiredView(source, R.id.checkResultLater, "method 'onLaterClicked'");
            laterButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onLaterClicked();
                }
            });

            confirmButton = finder.findRequiredView(source, R.id.checkResultConfirm, "method 'onConfirmClicked'");
            confirmButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onConfirmClicked();
                }
            });

        }

        @Override
        public void unbind() {
            // A second call throws, so each binding can be cleared only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target = null;
        }
    }
}
