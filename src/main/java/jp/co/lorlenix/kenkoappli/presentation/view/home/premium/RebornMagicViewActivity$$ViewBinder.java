/*
 * Binds RebornMagicViewActivity's navigation bar and web view container fields by looking up the
 * required views in source through the Finder. The returned Unbinder's unbind does nothing, so the
 * fields keep their views afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.view.ViewGroup;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * RebornMagicViewActivity のViewBinder実装。
 * ButterKnifeによって自動生成されたコード。
 */
public final class RebornMagicViewActivity$$ViewBinder implements ViewBinder<RebornMagicViewActivity> {
    @Override
    public Unbinder bind(final Finder finder, final RebornMagicViewActivity target, Object source) {
        return new ActivityUnbinder(target, finder, source);
    }

    private static final class ActivityUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private RebornMagicViewActivity target;

        ActivityUnbinder(RebornMagicViewActivity target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is missing or the view has another type; the
            // description string names the field in that error.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.rebornNavBar, "field 'mNavBar'", NavBar.class);
            target.mWebViewContainer = finder.findRequiredViewAsType(source, R.id.rebornWebViewContainer, "field 'mWebViewContainer'", ViewGroup.class);
        }

    }
}
