package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.ViewBinder;
import binding.ViewFinder;
import binding.ViewLists;

import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphView$$ViewBinder implements ViewBinder<OrgBarGraphView> {

    @Override
    public Unbinder bind(ViewFinder viewFinder, OrgBarGraphView target, Object source) {
        return new OrgBarGraphView$$ViewBinder.InnerUnbinder(target, viewFinder, source);
    }

    /**
     * Holds each clickable view in its own field and wires each one to the target's handler.
     */
    private static final class InnerUnbinder implements Unbinder {
        private OrgBarGraphView target;
        private View barSunday;
        private View barMonday;
        private View barTuesday;
        private View barWednesday;
        private View barThursday;
        private View barFriday;
        private View barSaturday;
        private View daySunday;
        private View dayMonday;
        private View dayTuesday;
        private View dayWednesday;
        private View dayThursday;
        private View dayFriday;
        private View daySaturday;

        InnerUnbinder(OrgBarGraphView target, ViewFinder finder, Object source) {
            this.target = target;

            // findTypedView checks that the view's class matches the declared field type.
            target.mObjectiveCrownView = finder.findTypedView(source, R.id.orgObjectiveCrown, "field 'mObjectiveCrownView'", ObjectiveCrownView.class);
            target.mSelectedStepsView = finder.findTypedView(source, R.id.pastSelectedSteps, "field 'mSelectedStepsView'", SelectedStepsView.class);
            target.mLineGraphView = finder.findTypedView(source, R.id.orgLineGraph, "field 'mLineGraphView'", OrgLineGraphView.class);
            target.mMonthView = finder.findTypedView(source, R.id.orgBarGraphMonth, "field 'mMonthView'", TextView.class);
            // All seven bars share onBarClicked; the handler works out which bar was clicked from
            // the view it receives.
            this.barSunday = finder.findView(source, R.id.orgBarSunday, "method 'onBarClicked'");
            this.barSunday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barMonday = finder.findView(source, R.id.orgBarMonday, "method 'onBarClicked'");
            this.barMonday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barTuesday = finder.findView(source, R.id.orgBarTuesday, "method 'onBarClicked'");
            this.barTuesday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barWednesday = finder.findView(source, R.id.orgBarWednesday, "method 'onBarClicked'");
            this.barWednesday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barThursday = finder.findView(source, R.id.orgBarThursday, "method 'onBarClicked'");
            this.barThursday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barFriday = finder.findView(source, R.id.orgBarFriday, "method 'onBarClicked'");
            this.barFriday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            this.barSaturday = finder.findView(source, R.id.orgBarSaturday, "method 'onBarClicked'");
            this.barSaturday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBarClicked(view);
                }
            });
            // All seven day labels share onDayClicked; the handler looks up the clicked view's
            // index in mDayViews.
            this.daySunday = finder.findView(source, R.id.orgDaySunday, "method 'onDayClicked'");
            this.daySunday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayMonday = finder.findView(source, R.id.orgDayMonday, "method 'onDayClicked'");
            this.dayMonday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayTuesday = finder.findView(source, R.id.orgDayTuesday, "method 'onDayClicked'");
            this.dayTuesday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayWednesday = finder.findView(source, R.id.orgDayWednesday, "method 'onDayClicked'");
            this.dayWednesday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayThursday = finder.findView(source, R.id.orgDayThursday, "method 'onDayClicked'");
            this.dayThursday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.dayFriday = finder.findView(source, R.id.orgDayFriday, "method 'onDayClicked'");
            this.dayFriday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });
            this.daySaturday = finder.findView(source, R.id.orgDaySaturday, "method 'onDayClicked'");
            this.daySaturday.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDayClicked(view);
                }
            });

            // The array order fixes the list index, Sunday being index 0. OrgBarGraphView uses
            // that index as the day of the week, so the order must not change.
            target.mBarViews = ViewLists.listOf(new OrgBarView[]{
                    (OrgBarView) finder.findView(source, R.id.orgBarSunday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarMonday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarTuesday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarWednesday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarThursday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarFriday, "field 'mBarViews'"),
                    (OrgBarView) finder.findView(source, R.id.orgBarSaturday, "field 'mBarViews'")
            });

            // This order must match mBarViews, because onDayClicked uses one list's index to read
            // the other.
            target.mDayViews = ViewLists.listOf(new OrgBarGraphDayView[]{
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDaySunday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDayMonday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDayTuesday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDayWednesday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDayThursday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDayFriday, "field 'mDayViews'"),
                    (OrgBarGraphDayView) finder.findView(source, R.id.orgDaySaturday, "field 'mDayViews'")
            });
        }
    }
}
