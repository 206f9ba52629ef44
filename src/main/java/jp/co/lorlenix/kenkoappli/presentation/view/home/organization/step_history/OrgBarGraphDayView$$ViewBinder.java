/*
 * Binds OrgBarGraphDayView's date label and today marker from its inflated layout. InnerUnbinder
 * does both lookups in its constructor, so the fields are set as soon as bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphDayView$$ViewBinder implements ViewBinder<OrgBarGraphDayView> {

    @Override
    public Unbinder bind(Finder viewFinder, OrgBarGraphDayView target, Object source) {
        return new OrgBarGraphDayView$$ViewBinder.InnerUnbinder(target, viewFinder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrgBarGraphDayView target;

        InnerUnbinder(OrgBarGraphDayView target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails if its id is absent and puts the quoted field name in the message.
            // The label is also checked to be a TextView.
            target.mDayView = finder.findRequiredViewAsType(source, R.id.barGraphDate, "field 'mDayView'", TextView.class);
            target.mTodayMark = finder.findRequiredView(source, R.id.barGraphTodayMark, "field 'mTodayMark'");
        }
    }
}
