package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.view.ViewGroup;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * RebornMagicViewActivity のViewBinder実装。
 * ButterKnifeによって自動生成されたコード。
 */
public final class RebornMagicViewActivity$$ViewBinder implements e_2<RebornMagicViewActivity> {
    /**
     * Binds the two annotated fields of the target by looking up their view ids in the given
     * source.
     */
    @Override
    public Unbinder a(final b_2 finder, final RebornMagicViewActivity target, Object source) {
        return new ActivityUnbinder(target, finder, source);
    }

    private static final class ActivityUnbinder implements Unbinder {
        private RebornMagicViewActivity target;

        ActivityUnbinder(RebornMagicViewActivity target, b_2 finder, Object source) {
            this.target = target;

            target.mNavBar = finder.i(source, R.id.rebornNavBar, "field 'mNavBar'", NavBar.class);
            target.mWebViewContainer = finder.i(source, R.id.rebornWebViewContainer, "field 'mWebViewContainer'", ViewGroup.class);
        }

    }
}
