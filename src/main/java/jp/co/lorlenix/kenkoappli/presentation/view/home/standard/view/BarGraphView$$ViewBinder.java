/*
 * ButterKnife binder for BarGraphView. The unbinder constructor finds each required child in
 * source, writes it into the view's package-private fields, and gives the toggle button a
 * debouncing click listener. It also builds mSingleBarList from the seven bar views, listed Sunday
 * to Saturday, and BarGraphView relies on that order when pairing bars with step data. A missing
 * view makes the lookup fail with a message naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * @see BarGraphView
 */
public final class BarGraphView$$ViewBinder implements ViewBinder<BarGraphView> {

    /** override */

    @Override
    public Unbinder bind(Finder finder, BarGraphView view, Object source) {
        return new BarGraphViewUnbinder(view, finder, source);
    }

    /**
     * view-unbinding objects
     */
    private static final class BarGraphViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        /** references */

        private BarGraphView target;

        private View toggleButton;

        /** constructor */

        BarGraphViewUnbinder(BarGraphView view, final Finder finder, Object source) {

            target = view;

            // references.

            view.mBackgroundView = finder.findRequiredView(source, R.id.barGraphBackground, "field 'mBackgroundView'");
            // findRequiredViewAsType also checks that the found view is a TextView and names the
            // field if it is not.
            view.mDurationView = finder.findRequiredViewAsType(source, R.id.graphDateDuration, "field 'mDurationView'", TextView.class);
            view.mDateAndStepsView = finder.findRequiredViewAsType(source, R.id.selectedDateAndSteps, "field 'mDateAndStepsView'", TextView.class);
            view.mLineGraphView = finder.findRequiredViewAsType(source, R.id.lineGraphView, "field 'mLineGraphView'", LineGraphView.class);
            view.mObjectivePointMark = finder.findRequiredView(source, R.id.graphObjectivePoint, "field 'mObjectivePointMark'");
            view.mBarGraphArea = finder.findRequiredView(source, R.id.barGraphArea, "field 'mBarGraphArea'");

            // The toggle button is stored in mToggleButton, which setError enables and disables,
            // and is also wired to onToggleButtonClicked.
            toggleButton = view.mToggleButton = finder.findRequiredView(source, R.id.toggleToStamp, "field 'mToggleButton' and method 'onToggleButtonClicked'");
            toggleButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    view.onToggleButtonClicked();
                }
            });

            // This order fixes list indices 0 to 6 as Sunday to Saturday. bind walks the step data
            // in reverse against it, and measureBarOffset samples index 0.
            view.mSingleBarList = Utils.listOf(new SingleBarView[]{
                    (SingleBarView) finder.findRequiredView(source, R.id.barSunday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barMonday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barTuesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barWednesday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barThursday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barFriday, "field 'mSingleBarList'"),
                    (SingleBarView) finder.findRequiredView(source, R.id.barSaturday, "field 'mSingleBarList'")
            });

        }

    }
}
