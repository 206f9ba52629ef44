/*
 * Supplies the pages of the premium home pager. Position 0 is always the health page. Unless
 * NetworkUtil reports single-page mode, positions 1 and 2 are the insurance and pleasure pages.
 * Each page created is also recorded in a map keyed by its class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.Map;

import app.common.security.NetworkUtil;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.insurance.InsuranceFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.pleasure.PleasureFragment;

public final class PremiumPagerAdapter extends FragmentPagerAdapter {

    // 生成したページをクラスごとに保持する
    private final Map<Class<? extends PremiumPageFragment>, PremiumPageFragment> fragmentMap = new HashMap<>();

    public PremiumPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int i) {
        PremiumPageFragment fragment = null;

        // The position is passed to each newInstance as the page index.
        switch (i) {
            case 0:
                fragment = HealthFragment.newInstance(i);
                break;

            case 1:
                // In single-page mode this position yields null, and getCount reports one page
                // under the same flag.
                if (!NetworkUtil.isSinglePageMode()) {
                    fragment = InsuranceFragment.newInstance(i);
                }
                break;

            case 2:
                if (!NetworkUtil.isSinglePageMode()) {
                    fragment = PleasureFragment.newInstance(i);
                }
                break;

            default:
        }

        if (fragment != null) {
            // A later page of the same class replaces the earlier entry, so the map holds the
            // newest instance per class.
            fragmentMap.put(fragment.getClass(), fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Example: single-page mode gives 1, so only position 0 is shown; otherwise 3.
        return NetworkUtil.isSinglePageMode() ? 1 : 3;
    }
}
