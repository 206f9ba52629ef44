/*
 * Binds the three views that AdviceMenuView fills in, the health icon and the checkup-year and
 * status text views, after the base menu binder's constructor has run. It looks each one up by id
 * in the source and casts it to its widget type, and bind returns the binding as the Unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class AdviceMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<AdviceMenuView> {
    @Override
    public Unbinder bind(Finder finder, final AdviceMenuView target, Object source) {
        return new AdviceMenuBinding(target, finder, source);
    }

    private static final class AdviceMenuBinding extends AbsMenuViewUnbinder<AdviceMenuView> {
        AdviceMenuBinding(AdviceMenuView target, Finder finder, Object source) {
            super(target, finder, source);

            // Each lookup is required, so a layout without one of these ids makes the bind fail
            // with an error naming the quoted field.
            target.mHealthIconView = finder.findRequiredViewAsType(source, R.id.adviceHealthIcon, "field 'mHealthIconView'", ImageView.class);
            target.mCheckYearView = finder.findRequiredViewAsType(source, R.id.orgHealthCheckYear, "field 'mCheckYearView'", TextView.class);
            target.mCheckStatusView = finder.findRequiredViewAsType(source, R.id.orgHealthCheckStatus, "field 'mCheckStatusView'", TextView.class);
        }
    }
}
