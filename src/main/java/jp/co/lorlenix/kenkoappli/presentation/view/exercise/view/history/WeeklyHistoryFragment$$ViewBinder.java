/*
 * Binds the weekly history fragment's views for Butter Knife. bind creates an unbinder whose
 * constructor looks up each required view in the given source and stores it in the fragment's
 * package-private fields. It also hooks the two arrow views to the fragment's click handlers. All
 * lookups run inside that constructor, so the fragment's fields are filled before bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WeeklyHistoryFragment$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment> {

    @Override
    public Unbinder bind(Finder finder, jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment target, Object source) {
        return new FragmentUnbinder(target, finder, source);
    }

    private static final class FragmentUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private WeeklyHistoryFragment fragment;

        private View leftArrow;
        private View rightArrow;

        FragmentUnbinder(WeeklyHistoryFragment target, Finder finder, Object source) {
            this.fragment = target;

            // The arrow view is kept both here and in the fragment. The description string names
            // the field and method that need the id, so a missing view can be reported by what
            // required it. The debouncing listener filters rapid repeat clicks before forwarding
            // to the fragment.
            leftArrow = target.mLeftArrow = finder.findRequiredView(source, R.id.barGraphLeftArrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
            leftArrow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onLeftArrowClicked();
                }
            });
            // Same wiring as the left arrow, forwarding to the right-arrow handler.
            rightArrow = target.mRightArrow = finder.findRequiredView(source, R.id.barGraphRightArrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
            rightArrow.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onRightArrowClicked();
                }
            });
            // Typed lookups cast the found view to the given class, so the layout element with
            // each id must be of that view type.
            target.mDurationView = finder.findRequiredViewAsType(source, R.id.barGraphDuration, "field 'mDurationView'", TextView.class);
            target.mBarGraphScaleView = finder.findRequiredViewAsType(source, R.id.barGraphScale, "field 'mBarGraphScaleView'", BarGraphScaleView.class);
            target.mBarGraphValueView = finder.findRequiredViewAsType(source, R.id.barGraphValueView, "field 'mBarGraphValueView'", BarGraphValueView.class);
            target.mBarGraphChartView = finder.findRequiredViewAsType(source, R.id.weeklyBarGraph, "field 'mBarGraphChartView'", BarGraphChartView.class);
            target.mObjectiveStepsView = finder.findRequiredViewAsType(source, R.id.objectiveStepsLineGraph, "field 'mObjectiveStepsView'", BarGraphObjectiveStepsView.class);
            target.mBarGraphWeeklyView = finder.findRequiredViewAsType(source, R.id.dayOfWeek, "field 'mBarGraphWeeklyView'", BarGraphWeeklyView.class);
        }
    }
}
