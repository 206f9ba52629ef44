/*
 * Binds RiskCheckMenuView's icon, kept as a plain View, and its status TextView after the base
 * menu binder's constructor has run; bind returns the binding as the Unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<RiskCheckMenuView> {
    @Override
    public Unbinder bind(Finder finder, final RiskCheckMenuView target, Object source) {
        return new RiskCheckMenuBinding(target, finder, source);
    }

    private static final class RiskCheckMenuBinding extends AbsMenuViewUnbinder<RiskCheckMenuView> {
        RiskCheckMenuBinding(RiskCheckMenuView target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredView does no cast, which matches the field's plain View type; a missing
            // id in either lookup fails the bind.
            target.mIconView = finder.findRequiredView(source, R.id.orgRiskCheckIcon, "field 'mIconView'");
            target.mStatusView = finder.findRequiredViewAsType(source, R.id.orgRiskCheckStatus, "field 'mStatusView'", TextView.class);
        }
    }
}
