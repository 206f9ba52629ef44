package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphDayView$$ViewBinder implements ViewBinder<OrgBarGraphDayView> {

    @Override
    public Unbinder bind(ViewFinder viewFinder, OrgBarGraphDayView target, Object source) {
        return new OrgBarGraphDayView$$ViewBinder.InnerUnbinder(target, viewFinder, source);
    }

    /**
     * Fills the target's bound fields when constructed; the IDs must exist in the inflated layout
     * or the lookups fail.
     */
    private static final class InnerUnbinder implements Unbinder {
        private OrgBarGraphDayView target;

        InnerUnbinder(OrgBarGraphDayView target, ViewFinder finder, Object source) {
            this.target = target;

            // The day number must be a TextView, because findTypedView checks the type.
            target.mDayView = finder.findTypedView(source, R.id.barGraphDate, "field 'mDayView'", TextView.class);
            // The mark is looked up as a plain View, because it is only shown or hidden.
            target.mTodayMark = finder.findView(source, R.id.barGraphTodayMark, "field 'mTodayMark'");
        }
    }
}
