package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Wires only the draw-now button of DownloadBenefitDialog.
 */
final public class DownloadBenefitDialog$$ViewBinder implements e_2<DownloadBenefitDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final DownloadBenefitDialog target, Object source) {
        return new DownloadBenefitDialogUnbinder(target, aFinder, source);
    }

    private final static class DownloadBenefitDialogUnbinder implements Unbinder {

        private DownloadBenefitDialog target;
        private View drawNowButton;

        DownloadBenefitDialogUnbinder(final DownloadBenefitDialog target, b_2 finder, Object source) {
            this.target = target;

            // The button is not stored on the dialog. Only its click handler is attached.
            View drawNowButton = finder.h(source, R.id.drawNowButton, "method 'onDrawNowClicked'");
            this.drawNowButton = drawNowButton;
            drawNowButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onDrawNowClicked();
                }
            });
        }

    }

}
