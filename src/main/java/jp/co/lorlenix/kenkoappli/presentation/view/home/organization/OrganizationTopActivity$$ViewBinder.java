/*
 * Binds OrganizationTopActivity to its view hierarchy. bind creates the unbinder, and its
 * constructor looks up five required views by id: the drawer layout, navigation bar, view pager,
 * tab layout and drawer view. It assigns each to the matching activity field, cast to that field's
 * declared type. No click listeners are set here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import androidx.drawerlayout.widget.DrawerLayout;


import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar;
import jp.co.neofirst.kenkoappli.R;

public final class OrganizationTopActivity$$ViewBinder implements ViewBinder<OrganizationTopActivity> {
    private static final class OrganizationTopActivityUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private OrganizationTopActivity target;

        OrganizationTopActivityUnbinder(final OrganizationTopActivity target, final Finder finder,
                                        final Object source) {
            this.target = target;

            // Each lookup is required, so the activity layout must contain all five ids with
            // compatible view types, or binding fails with an error naming the field.
            // ButterKnife.bind in onCreate relies on these assignments before the activity touches
            // any of the fields.
            target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.orgDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
            target.mOrgNavigationBar = finder.findRequiredViewAsType(source, R.id.orgNavigationBar, "field 'mOrgNavigationBar'", OrgNavigationBar.class);
            target.mOrgViewPager = finder.findRequiredViewAsType(source, R.id.organizationViewPager, "field 'mOrgViewPager'", OrgViewPager.class);
            target.mTabLayout = finder.findRequiredViewAsType(source, R.id.organizationTabLayout, "field 'mTabLayout'", TabLayout.class);
            target.mOrgDrawerView = finder.findRequiredViewAsType(source, R.id.organizationDrawer, "field 'mOrgDrawerView'", OrgDrawerView.class);
        }
    }
    @Override
    public Unbinder bind(Finder finder, OrganizationTopActivity target, Object source) {
        return new OrganizationTopActivityUnbinder(target, finder, source);
    }
}
