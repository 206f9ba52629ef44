/*
 * Connects OrgBarGraphView to the views in its inflated layout and routes taps on them back to it.
 * All the work happens in the InnerUnbinder constructor. It fills the crown, selected-steps, line
 * graph and month fields, attaches a click listener to each of the seven bars and seven day
 * labels, and builds the bar and day lists in Sunday-to-Saturday order. The listeners pass the
 * tapped view to onBarClicked or onDayClicked, which compare it by identity against those lists.
 * Both must therefore hold the same view objects the listeners sit on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphView$$ViewBinder implements ViewBinder<OrgBarGraphView> {

    @Override
    public Unbinder bind(Finder viewFinder, OrgBarGraphView target, Object source) {
        return new OrgBarGraphView$$ViewBinder.InnerUnbinder(target, viewFinder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrgBarGraphView target;
        /**
         * Kept alongside the target so the unbinder holds every bar it put a listener on.
         */
        private View barSunday;
        private View barMonday;
        private View barTuesday;
        private View barWednesday;
        private View barThursday;
        private View barFriday;
        private View barSaturday;
        /**
         * The day labels get listeners of their own, separate from the bars, so a tap on either
         * row can select the same weekday.
         */
        private View daySunday;
        private View dayMonday;
        private View dayTuesday;
        private View dayWednesday;
        private View dayThursday;
        private View dayFriday;
        private View daySaturday;

        /**
         * Expects source to contain every id below. A single absent id stops binding before any
         * later field or listener is set.
         */
        InnerUnbinder(OrgBarGraphView target, Finder finder, Object source) {
            this.target = target;

            // The typed lookups also check the class, so a layout that puts a different view under
            // one of these ids fails here rather than at first use.
            target.mObjectiveCrownView = finder.findRequiredViewAsType(source, R.id.orgObjectiveCrown, "field 'mObjectiveCrownView'", ObjectiveCrownView.class);
            target.mSelectedStepsView = finder.findRequiredViewAsType(source, R.id.pastSelectedSteps, "field 'mSelectedStepsView'", SelectedStepsView.class);
            target.mLineGraphView = finder.findRequiredViewAsType(source, R.id.orgLineGraph, "field 'mLineGraphView'", OrgLineGraphView.class);
            target.mMonthView = finder.findRequiredViewAsType(source, R.id.orgBarGraphMonth, "field 'mMonthView'", TextView.class);
            // Looked up once here for its listener and again below for mBarViews. Both calls
            // return the one view in the layout.
            this.barSunday = finder.findRequiredView(source, R.id.orgBarSunday, "method 'onBarClicked'");
            // DebouncingOnClickListener ignores a tap that follows another debounced tap too
            // closely, and hands the tapped view to doClick.
            this.barSunday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Passes the bar itself, which onBarClicked casts to OrgBarView to read its
                    // step count.
                    target.onBarClicked(view);
                }
            });
            // Monday to Saturday repeat the Sunday wiring. Each bar gets its own listener instance
            // with the same behaviour.
            this.barMonday = finder.findRequiredView(source, R.id.orgBarMonday, "method 'onBarClicked'");
            this.barMonday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barTuesday = finder.findRequiredView(source, R.id.orgBarTuesday, "method 'onBarClicked'");
            this.barTuesday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barWednesday = finder.findRequiredView(source, R.id.orgBarWednesday, "method 'onBarClicked'");
            this.barWednesday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barThursday = finder.findRequiredView(source, R.id.orgBarThursday, "method 'onBarClicked'");
            this.barThursday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barFriday = finder.findRequiredView(source, R.id.orgBarFriday, "method 'onBarClicked'");
            this.barFriday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            // Saturday is the last bar and index six in mBarViews.
            this.barSaturday = finder.findRequiredView(source, R.id.orgBarSaturday, "method 'onBarClicked'");
            this.barSaturday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            // Day labels route to onDayClicked, which finds the tapped label's index in mDayViews
            // and selects the bar at the same index.
            this.daySunday = finder.findRequiredView(source, R.id.orgDaySunday, "method 'onDayClicked'");
            this.daySunday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Hands over the label view, not a bar, so the graph has to map it to a bar by
                    // position.
                    target.onDayClicked(view);
                }
            });
            this.dayMonday = finder.findRequiredView(source, R.id.orgDayMonday, "method 'onDayClicked'");
            this.dayMonday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayTuesday = finder.findRequiredView(source, R.id.orgDayTuesday, "method 'onDayClicked'");
            this.dayTuesday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayWednesday = finder.findRequiredView(source, R.id.orgDayWednesday, "method 'onDayClicked'");
            this.dayWednesday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayThursday = finder.findRequiredView(source, R.id.orgDayThursday, "method 'onDayClicked'");
            this.dayThursday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayFriday = finder.findRequiredView(source, R.id.orgDayFriday, "method 'onDayClicked'");
            this.dayFriday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            // Saturday's label is index six in mDayViews, matching the Saturday bar.
            this.daySaturday = finder.findRequiredView(source, R.id.orgDaySaturday, "method 'onDayClicked'");
            this.daySaturday.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });

            // The cast to OrgBarView is needed because findRequiredView returns a plain View. The
            // order here fixes each bar's index. A model whose getDayOfWeek is 0 lands on the
            // Sunday bar, and one whose value is 6 lands on Saturday.
            target.mBarViews = Utils.listOf(new OrgBarView[]{
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarSunday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarMonday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarTuesday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarWednesday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarThursday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarFriday, "field 'mBarViews'"),
                    (OrgBarView) finder.findRequiredView(source, R.id.orgBarSaturday, "field 'mBarViews'")
            });

            // Built in the same weekday order as the bars, so index i in mDayViews and in
            // mBarViews refers to the same day.
            target.mDayViews = Utils.listOf(new OrgBarGraphDayView[]{
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDaySunday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayMonday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayTuesday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayWednesday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayThursday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDayFriday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findRequiredView(source, R.id.orgDaySaturday, "field 'mDayViews'")
            });
        }
    }
}
