/*
 * Binds the past-week fragment's views and click handlers in ButterKnife's binder style. bind
 * creates a PastFragmentUnbinder, whose constructor looks up each required view by id and assigns
 * it to the fragment field. It also wires the previous and next week buttons to onPreviousClick
 * and onNextClick through debouncing listeners. unbind is empty, so the fields and listeners stay
 * in place after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PremiumPastFragment$$ViewBinder<T extends PremiumPastFragment> implements ViewBinder<T> {

    protected static class PastFragmentUnbinder<T extends PremiumPastFragment> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected PastFragmentUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup throws if the id is missing or the view is not of the given type. The
            // string names the field in that error.
            target.mWeeklyStampsView = finder.findRequiredViewAsType(source, R.id.premium_weekly_step_performance, "field 'mWeeklyStampsView'", PremiumWeeklyStepPerformanceView.class);
            target.period = finder.findRequiredViewAsType(source, R.id.steps_performance_period, "field 'period'", TextView.class);
            target.averateStepLabel = finder.findRequiredViewAsType(source, R.id.weekly_performance_average_steps_label, "field 'averateStepLabel'", TextView.class);
            target.totalConsumptionLabel = finder.findRequiredViewAsType(source, R.id.weekly_performance_total_consumption_label, "field 'totalConsumptionLabel'", TextView.class);;
            target.averageStep = finder.findRequiredViewAsType(source, R.id.weekly_performance_average_steps, "field 'averageStep'", TextView.class);
            target.totalCalorie = finder.findRequiredViewAsType(source, R.id.weekly_performance_total_consumption, "field 'totalCalorie'", TextView.class);
            // One lookup serves both the field and the click method. castView then converts the
            // view to ImageView for the field.
            View view = finder.findRequiredView(source, R.id.previous_week_button, "field 'previousButton' and method 'onPreviousClick'");
            target.previousButton = (ImageView)finder.castView(view, R.id.previous_week_button, "field 'previousButton'");
            previousButtonView = view;
            // ButterKnife's DebouncingOnClickListener drops clicks that arrive before a previous
            // click has finished posting, so a rapid double tap runs the handler once.
            previousButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPreviousClick();
                }
            });

            // The view variable is reused for the second button; its own lookup and cast follow
            // the same pattern as the previous button.
            view = finder.findRequiredView(source, R.id.next_week_button, "field 'nextWeekButton' and method 'onNextClick'");
            target.nextWeekButton = (ImageView)finder.castView(view, R.id.next_week_button, "field 'nextWeekButton'");
            nextButtonView = view;
            nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onNextClick();
                }
            });
        }

        /**
         * Hold the two views that received click listeners.
         */
        private View nextButtonView;

        private View previousButtonView;
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new PastFragmentUnbinder<>(target, finder, source);
    }
}
