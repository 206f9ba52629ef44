/*
 * Binds ThisWeekView's fields to the step and calorie frame, three text views and the step gauge,
 * all found in the unbinder's constructor at bind time. The calorie value view also gets a
 * debouncing click listener that calls onCalorieClicked. unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class ThisWeekView$$ViewBinder<T extends ThisWeekView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder viewFinder,
                                  final T target, Object source) {
        return new ThisWeekViewUnbinder<>(target, viewFinder, source);
    }

    protected static class ThisWeekViewUnbinder<T extends ThisWeekView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;


        protected ThisWeekViewUnbinder(T target, Finder viewFinder, Object source) {
            this.target = target;

            target.mStepAndCalorieFrame = viewFinder.findRequiredView(source, R.id.stepAndCalorieFrame, "field 'mStepAndCalorieFrame'");
            target.mStepsView = viewFinder.findRequiredViewAsType(source, R.id.homeStepsValue, "field 'mStepsView'", TextView.class);
            // The view is found as a plain View first, so the same instance can be cast into the
            // field and also be the click target.
            View view = viewFinder.findRequiredView(source, R.id.homeCalorieValue, "field 'mCalorieView' and method 'onCalorieClicked'");
            // castView throws if the view is not a TextView.
            target.mCalorieView = viewFinder.castView(view, R.id.homeCalorieValue, "field 'mCalorieView'");
            // The unbinder keeps its own reference, and the listener is attached through that
            // reference.
            calorieView = view;
            calorieView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCalorieClicked();
                }
            });
            target.mRemainingStepsView = viewFinder.findRequiredViewAsType(source, R.id.homeRemainingSteps, "field 'mRemainingStepsView'", TextView.class);
            // The gauge has to be a StepGaugeView, because ThisWeekView calls its progress and
            // animation methods.
            target.mStepGaugeView = viewFinder.findRequiredViewAsType(source, R.id.stepGaugeView, "field 'mStepGaugeView'", StepGaugeView.class);
        }

        private View calorieView;

    }
}
