/*
 * ButterKnife binder that finds the pager and navigation views in the given source and assigns
 * them to the activity's package-visible fields. findRequiredViewAsType fails the bind if either
 * view is missing or has another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view.WalkThroughNavigation;
import jp.co.neofirst.kenkoappli.R;

public final class WalkThroughActivity$$ViewBinder implements ViewBinder<WalkThroughActivity> {
    @Override 
    public Unbinder bind(final Finder finder, final WalkThroughActivity target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private WalkThroughActivity target;

        Binding(WalkThroughActivity target, Finder finder, Object source) {
            this.target = target;

            // setupPager dereferences both fields, so this binding has to finish before onCreate
            // calls it.
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.walkThroughViewPager, "field 'mViewPager'", ViewPager.class);
            target.mWalkThroughNavigation = finder.findRequiredViewAsType(source, R.id.walkThroughNavigation, "field 'mWalkThroughNavigation'", WalkThroughNavigation.class);
        }
    }
}
