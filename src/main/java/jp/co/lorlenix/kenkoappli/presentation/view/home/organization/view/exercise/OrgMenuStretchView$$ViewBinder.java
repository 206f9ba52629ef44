/*
 * Extends the AbsMenuView binder for OrgMenuStretchView. Super binds the base menu's views, and
 * then this constructor adds the menu title and the message view that shows the stretch video's
 * title.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class OrgMenuStretchView$$ViewBinder extends AbsMenuView$$ViewBinder<OrgMenuStretchView> {
    @Override
    public Unbinder bind(final Finder finder, final OrgMenuStretchView target, final Object source) {
        return new OrgMenuStretchViewUnbinder(target, finder, source);
    }

    private static final class OrgMenuStretchViewUnbinder extends AbsMenuViewUnbinder<OrgMenuStretchView> {
        OrgMenuStretchViewUnbinder(final OrgMenuStretchView target, final Finder finder, final Object source) {
            super(target, finder, source);

            // Both ids must exist in the source as TextViews, or bind throws.
            target.mMenuTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuTitle, "field 'mMenuTitleView'", TextView.class);
            target.mStretchTitleView = finder.findRequiredViewAsType(source, R.id.orgMenuMessage, "field 'mStretchTitleView'", TextView.class);
        }
    }
}
