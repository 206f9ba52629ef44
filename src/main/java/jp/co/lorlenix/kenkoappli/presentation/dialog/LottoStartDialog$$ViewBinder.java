package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the title, message, draw and close views of LottoStartDialog.
 */
final public class LottoStartDialog$$ViewBinder implements e_2<LottoStartDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final LottoStartDialog target, Object source) {
        return new LottoStartDialogUnbinder(target, aFinder, source);
    }

    private final static class LottoStartDialogUnbinder implements Unbinder {

        private LottoStartDialog target;
        private View drawButton;
        private View closeButton;

        LottoStartDialogUnbinder(final LottoStartDialog target, b_2 finder, Object source) {
            this.target = target;

            // Title and message are required fields. The buttons carry only click handlers.
            target.mTitleView = finder.i(source, R.id.startLottoTitle, "field 'mTitleView'", TextView.class);
            target.mMessageView = finder.i(source, R.id.startLottoMessage, "field 'mMessageView'", TextView.class);
            View drawButton = finder.h(source, R.id.startLottoDraw, "method 'onDrawClicked'");
            this.drawButton = drawButton;
            drawButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onDrawClicked();
                }
            });
            View closeButton = finder.h(source, R.id.startLottoClose, "method 'onCloseClicked'");
            this.closeButton = closeButton;
            closeButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCloseClicked();
                }
            });
        }

    }

}
