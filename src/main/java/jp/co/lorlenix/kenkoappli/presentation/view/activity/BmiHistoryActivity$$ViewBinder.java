/*
 * Looks up the BMI history screen's views by resource ID, stores them in the activity's fields,
 * and wires three of them to the activity's click handlers. bind creates an ActivityUnbinder whose
 * constructor does all the work, so the activity's layout must already be set when bind is called.
 * Each required lookup fails with the given description string if the ID is missing from the
 * layout. The clickable views use debouncing listeners, so rapid repeated taps do not all reach
 * the handlers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.WeeklyBmiInfoView;
import jp.co.neofirst.kenkoappli.R;

public final class BmiHistoryActivity$$ViewBinder implements ViewBinder<BmiHistoryActivity> {
    @Override
    public Unbinder bind(Finder finder, final BmiHistoryActivity target, Object source) {
        return new ActivityUnbinder(target, finder, source);
    }

    private static final class ActivityUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private BmiHistoryActivity target;

        private View objectiveBmiView;
        private View prevMonthView;
        private View nextMonthView;

        /**
         * The View found for objectiveBmiValue serves both as the text field and as the click
         * target, so one lookup satisfies two bindings. The previous-month and next-month views
         * are likewise stored both on the target and in this unbinder.
         */
        ActivityUnbinder(final BmiHistoryActivity target, Finder finder, Object source) {
            this.target = target;

            target.mNavBar = finder.findRequiredViewAsType(source, R.id.bmiNavBar, "field 'mNavBar'",
                    NavBar.class);
            View view = finder.findRequiredView(source, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue' and method 'onObjectiveBmiClicked'");
            target.mObjectiveBmiValue = (TextView) finder.castView(view, R.id.objectiveBmiValue, "field 'mObjectiveBmiValue'");
            objectiveBmiView = view;
            // Clicks are forwarded to the activity, which opens the objective BMI dialog.
            objectiveBmiView.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View clickedView) {
                    target.onObjectiveBmiClicked();
                }
            });
            target.mWeeklyBmiInfoView = finder.findRequiredViewAsType(source, R.id.weeklyBmiView, "field 'mWeeklyBmiInfoView'",
                    WeeklyBmiInfoView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.bmiViewPager, "field 'mViewPager'",
                    ViewPager2.class);
            view = finder.findRequiredView(source, R.id.bmiPrevMonth, "field 'mPrevMonthButton' and method 'onPrevMonthClicked'");
            target.mPrevMonthButton = view;
            prevMonthView = view;
            prevMonthView.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View clickedView) {
                    target.onPrevMonthClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.bmiNextMonth, "field 'mNextMonthButton' and method 'onNextMonthClicked'");
            target.mNextMonthButton = view;
            nextMonthView = view;
            nextMonthView.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View clickedView) {
                    target.onNextMonthClicked();
                }
            });
        }
    }
}
