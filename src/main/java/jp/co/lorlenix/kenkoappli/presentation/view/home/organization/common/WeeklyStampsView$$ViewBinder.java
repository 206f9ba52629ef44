/*
 * ButterKnife binder that collects the seven day stamps of the weekly layout into
 * WeeklyStampsView.mStampViewList, in Sunday to Saturday order. WeeklyStampsView uses that order
 * as the index for both day offsets and day-of-week lookups, so reordering the ids here sends data
 * to different stamps. The Unbinder only clears its own reference to the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WeeklyStampsView$$ViewBinder implements ViewBinder<WeeklyStampsView> {

    @Override
    public Unbinder bind(final Finder finder, final WeeklyStampsView target, final Object source) {
        return new WeeklyStampsUnbinder(target, finder, source);
    }

    private static final class WeeklyStampsUnbinder implements Unbinder {
        private WeeklyStampsView target;

        WeeklyStampsUnbinder(final WeeklyStampsView target, final Finder finder, final Object source) {
            this.target = target;
            
            // findRequiredView throws if an id is missing, and the plain cast throws
            // ClassCastException if a view is not an OrgStampView.
            target.mStampViewList = Utils.listOf(
                    (OrgStampView) finder.findRequiredView(source, R.id.orgStampSunday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampMonday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampTuesday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampWednesday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampThursday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampFriday, "field 'mStampViewList'"),
                    (OrgStampView)finder.findRequiredView(source, R.id.orgStampSaturday, "field 'mStampViewList'")
            );
        }

        @Override 
        public void unbind() {
            // A second unbind throws; the target's list stays set either way.
            if (target != null) {
                target = null;
            } else {
                throw new IllegalStateException("Bindings already cleared.");
            }
        }
    }
}
