/*
 * Binds SingleBarView's six child views, including the custom PillarView, by resource id when bind
 * is called. The unbinder's constructor assigns each found view into the bar's package-visible
 * fields and keeps the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class SingleBarView$$ViewBinder implements ViewBinder<SingleBarView> {

    private static final class SingleBarViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private SingleBarView target;

        SingleBarViewUnbinder(SingleBarView target, Finder finder, Object source) {
            this.target = target;

            // The triangle and footprint are looked up as plain Views because the bar only changes
            // their visibility, translation and animation.
            target.mTriangleView = finder.findRequiredView(source, R.id.barGraphTriangle, "field 'mTriangleView'");
            target.mFootPrintView = finder.findRequiredView(source, R.id.barGraphFootprint, "field 'mFootPrintView'");
            // The typed lookup fails if the view under this id is not a PillarView.
            target.mPillarView = finder.findRequiredViewAsType(source, R.id.barGraphPillar, "field 'mPillarView'", PillarView.class);
            target.mMonthView = finder.findRequiredViewAsType(source, R.id.barGraphMonth, "field 'mMonthView'", TextView.class);
            target.mDayView = finder.findRequiredViewAsType(source, R.id.barGraphDay, "field 'mDayView'", TextView.class);
            target.mDayOfWeek = finder.findRequiredViewAsType(source, R.id.barGraphDayOfWeek, "field 'mDayOfWeek'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, SingleBarView target, Object source) {
        return new SingleBarViewUnbinder(target, finder, source);
    }
}
