/*
 * ButterKnife view binder for the lottery start dialog. It stores the title and message text views
 * and wires the draw and close buttons to the dialog's handlers through debouncing listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class LottoStartDialog$$ViewBinder implements ViewBinder<LottoStartDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final LottoStartDialog target, Object source) {
        return new LottoStartDialogUnbinder(target, aFinder, source);
    }

    private final static class LottoStartDialogUnbinder implements Unbinder {
        /**
         * Unbinding does nothing, so the fields and listeners stay attached.
         */
        @Override
        public void unbind() {
        }


        private LottoStartDialog target;
        private View drawButton;
        private View closeButton;

        LottoStartDialogUnbinder(final LottoStartDialog target, Finder finder, Object source) {
            this.target = target;

            // Both lookups fail at bind time if an id is missing or does not refer to a TextView.
            target.mTitleView = finder.findRequiredViewAsType(source, R.id.startLottoTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.startLottoMessage, "field 'mMessageView'", TextView.class);
            // Draw is only wired to onDrawClicked and has no field on the dialog.
            View drawButton = finder.findRequiredView(source, R.id.startLottoDraw, "method 'onDrawClicked'");
            this.drawButton = drawButton;
            drawButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDrawClicked();
                }
            });
            // Close is wired the same way and calls onCloseClicked.
            View closeButton = finder.findRequiredView(source, R.id.startLottoClose, "method 'onCloseClicked'");
            this.closeButton = closeButton;
            closeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCloseClicked();
                }
            });
        }

    }

}
