/*
 * ButterKnife view binder for the download benefit dialog. It wires only the draw-now button to
 * the dialog's handler through a debouncing listener and binds no fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class DownloadBenefitDialog$$ViewBinder implements ViewBinder<DownloadBenefitDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final DownloadBenefitDialog target, Object source) {
        return new DownloadBenefitDialogUnbinder(target, aFinder, source);
    }

    private final static class DownloadBenefitDialogUnbinder implements Unbinder {
        /**
         * Unbinding does nothing, so the listener stays attached.
         */
        @Override
        public void unbind() {
        }


        private DownloadBenefitDialog target;
        private View drawNowButton;

        DownloadBenefitDialogUnbinder(final DownloadBenefitDialog target, Finder finder, Object source) {
            this.target = target;

            // The lookup fails at bind time if the layout has no draw-now button.
            View drawNowButton = finder.findRequiredView(source, R.id.drawNowButton, "method 'onDrawNowClicked'");
            this.drawNowButton = drawNowButton;
            drawNowButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDrawNowClicked();
                }
            });
        }

    }

}
