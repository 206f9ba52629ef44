package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class WeeklyHistoryFragment$$ViewBinder implements e_2<jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment> {

    @Override
    public Unbinder a(i1.b_2 finder, jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history.WeeklyHistoryFragment target, Object source) {
        return new FragmentUnbinder(target, finder, source);
    }

    private static final class FragmentUnbinder implements Unbinder {

        private WeeklyHistoryFragment fragment;

        private View leftArrow;
        private View rightArrow;

        FragmentUnbinder(WeeklyHistoryFragment target, i1.b_2 finder, Object source) {
            this.fragment = target;

            // The same view goes into both the fragment field and this unbinder, together with its
            // click listener.
            leftArrow = target.mLeftArrow = finder.h(source, R.id.barGraphLeftArrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
            leftArrow.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View view) {
                    // Left arrow moves to the next page, which holds an older week.
                    target.onLeftArrowClicked();
                }
            });
            rightArrow = target.mRightArrow = finder.h(source, R.id.barGraphRightArrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
            rightArrow.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View view) {
                    target.onRightArrowClicked();
                }
            });
            // Each field gets a view checked against the given class; the description string names
            // the field for error messages.
            target.mDurationView = finder.i(source, R.id.barGraphDuration, "field 'mDurationView'", TextView.class);
            target.mBarGraphScaleView = finder.i(source, R.id.barGraphScale, "field 'mBarGraphScaleView'", BarGraphScaleView.class);
            target.mBarGraphValueView = finder.i(source, R.id.barGraphValueView, "field 'mBarGraphValueView'", BarGraphValueView.class);
            target.mBarGraphChartView = finder.i(source, R.id.weeklyBarGraph, "field 'mBarGraphChartView'", BarGraphChartView.class);
            target.mObjectiveStepsView = finder.i(source, R.id.objectiveStepsLineGraph, "field 'mObjectiveStepsView'", BarGraphObjectiveStepsView.class);
            target.mBarGraphWeeklyView = finder.i(source, R.id.dayOfWeek, "field 'mBarGraphWeeklyView'", BarGraphWeeklyView.class);
        }
    }
}
