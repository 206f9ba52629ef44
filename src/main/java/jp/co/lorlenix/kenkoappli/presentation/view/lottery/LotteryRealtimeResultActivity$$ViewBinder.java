/*
 * Wires the realtime result screen's background area, result image and two buttons into the
 * activity, finding each by its layout id. Each button gets a debouncing click listener that
 * forwards to the activity's matching handler: select goes to onSelectButtonClick and close goes
 * to onCloseButtonClick. The unbinder keeps the target and both button references, but its unbind
 * does nothing, so the fields and listeners remain after it is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class LotteryRealtimeResultActivity$$ViewBinder implements ViewBinder<LotteryRealtimeResultActivity> {

    @Override
    public Unbinder bind(Finder finder, LotteryRealtimeResultActivity target, Object source) {
        return new RealtimeResultUnbinder(target, finder, source);
    }

    private static final class RealtimeResultUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private LotteryRealtimeResultActivity target;

        private View selectButtonRef;

        private View closeButtonRef;

        RealtimeResultUnbinder(LotteryRealtimeResultActivity target, Finder finder, Object source) {
            this.target = target;
            target.lotteryBaseArea = finder.findRequiredView(source, R.id.lotteryBaseArea, "field 'lotteryBaseArea'");
            target.resultImageView = finder.findRequiredViewAsType(source, R.id.lotteryResultImage, "field 'resultImageView'", ImageView.class);
            // The same view is stored both in the activity field and in this unbinder's reference.
            this.selectButtonRef = target.selectButton = finder.findRequiredView(source, R.id.lotteryResultRegularSelectButton, "field 'selectButton' and method 'onSelectButtonClick'");
            // The debouncing listener lets only one click through at a time, so a fast double tap
            // does not open the coupon list twice.
            selectButtonRef.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onSelectButtonClick();
                }
            });
            this.closeButtonRef = target.closeButton = finder.findRequiredView(source, R.id.lotteryResultRealtimeClose, "field 'closeButton' and method 'onCloseButtonClick'");
            // The close handler moves on to the next screen, so debouncing also keeps a double tap
            // from triggering it twice.
            closeButtonRef.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View view) {
                    target.onCloseButtonClick();
                }
            });
        }

    }
}
