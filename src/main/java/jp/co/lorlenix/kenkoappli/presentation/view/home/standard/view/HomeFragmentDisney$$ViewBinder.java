/*
 * Extends the home binder with one view for the themed fragment: the separator line is bound after
 * the base fields and cleared after the base unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class HomeFragmentDisney$$ViewBinder extends HomeFragment$$ViewBinder<HomeFragmentDisney> {
    @Override public Unbinder bind(final Finder finder, final HomeFragmentDisney target, Object source) {
        return new DisneyFragmentUnbinder(target, finder, source);
    }

    private static final class DisneyFragmentUnbinder extends HomeFragment$$ViewBinder.FragmentUnbinder<HomeFragmentDisney> {
        DisneyFragmentUnbinder(HomeFragmentDisney target, Finder finder, Object source) {
            super(target, finder, source);

            target.mSeparatorLine = finder.findRequiredView(source, R.id.homeButtonSeparatorLine, "field 'mSeparatorLine'");
        }

        @Override
        public void unbind() {
            HomeFragmentDisney target = this.target;
            // The check runs before super.unbind so a repeated call throws first. super.unbind
            // nulls this.target, which is why the local copy clears the separator.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            super.unbind();
            target.mSeparatorLine = null;

        }
    }
}
