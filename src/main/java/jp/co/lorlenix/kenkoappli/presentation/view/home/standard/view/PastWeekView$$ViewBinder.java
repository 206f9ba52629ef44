/*
 * Binds PastWeekView's three total/average text views and its lottery button, and wires a click on
 * that button to the view's onLottoButtonClicked method. All the work happens in the unbinder's
 * constructor when bind is called. The unbinder also keeps references to the target and the button
 * view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PastWeekView$$ViewBinder implements ViewBinder<PastWeekView> {

    private static final class PastWeekViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private PastWeekView target;
        private View lottoButtonView;

        /**
         * The target's fields must be package-visible, because the lookups assign them directly.
         */
        PastWeekViewUnbinder(final PastWeekView target, final Finder finder, final Object source) {
            this.target = target;

            target.mTotalStepsView = finder.findRequiredViewAsType(source, R.id.weeklyTotalSteps, "field 'mTotalStepsView'", TextView.class);
            target.mTotalCalorieView = finder.findRequiredViewAsType(source, R.id.weeklyTotalCalorie, "field 'mTotalCalorieView'", TextView.class);
            target.mAverageSteps = finder.findRequiredViewAsType(source, R.id.weeklyAverageSteps, "field 'mAverageSteps'", TextView.class);
            // The button is found as a plain View first so that the same instance can both be cast
            // for the field and receive the click listener.
            View view = finder.findRequiredView(source, R.id.pastWeekLottoButton, "field 'mLottoButton' and method 'onLottoButtonClicked'");
            target.mLottoButton = (ImageView) finder.castView(view, R.id.pastWeekLottoButton, "field 'mLottoButton'");
            lottoButtonView = view;
            // The debouncing listener from ButterKnife suppresses rapid repeat clicks before they
            // are forwarded to the target.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(final View clicked) {
                    target.onLottoButtonClicked();
                }
            });
        }
    }

    @Override
    public Unbinder bind(final Finder finder, final PastWeekView target, final Object source) {
        return new PastWeekViewUnbinder(target, finder, source);
    }
}
