package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class OrgMenuStretchView$$ViewBinder extends AbsMenuView$$ViewBinder<OrgMenuStretchView> {
    @Override
    public Unbinder a(final b_2 finder, final OrgMenuStretchView target, final Object source) {
        return new OrgMenuStretchViewUnbinder(target, finder, source);
    }

    /**
     * Binds the menu and stretch title views on top of the fields bound by the menu-view base.
     */
    private static final class OrgMenuStretchViewUnbinder extends AbsMenuViewUnbinder<OrgMenuStretchView> {
        OrgMenuStretchViewUnbinder(final OrgMenuStretchView target, final b_2 finder, final Object source) {
            super(target, finder, source);

            target.mMenuTitleView = finder.i(source, R.id.orgMenuTitle, "field 'mMenuTitleView'", TextView.class);
            target.mStretchTitleView = finder.i(source, R.id.orgMenuMessage, "field 'mStretchTitleView'", TextView.class);
        }
    }
}
