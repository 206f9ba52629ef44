/*
 * Supplies four pages in a fixed order: exercise, meal, self-care and present. Each page created
 * in getItem is recorded by its class, so other code can reach a live page by class or iterate
 * over all the pages created so far.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise.ExerciseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal.MealFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present.PresentFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care.SelfCareFragment;

public final class OrgPagerAdapter extends FragmentPagerAdapter {

    /**
     * One entry per page class; a later getItem for the same position replaces the earlier
     * instance.
     */
    private final Map<Class<? extends OrgPageFragment>, OrgPageFragment> fragmentsByClass;

    public OrgPagerAdapter(@NonNull final FragmentManager manager) {
        super(manager);
        this.fragmentsByClass = new HashMap<>();
    }

    @Override
    public Fragment getItem(final int position) {
        OrgPageFragment fragment = null;
        switch (position) {
            case 0:
                fragment = ExerciseFragment.newInstance(position);
                break;
            case 1:
                fragment = MealFragment.newInstance(position);
                break;
            case 2:
                fragment = SelfCareFragment.newInstance(position);
                break;
            case 3:
                fragment = PresentFragment.newInstance(position);
                break;
        }
        // Positions outside 0 to 3 leave fragment null, so nothing is recorded and null is
        // returned.
        if (fragment != null) {
            final Class<? extends OrgPageFragment> clazz = fragment.getClass();
            fragmentsByClass.put(clazz, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    /**
     * Returns null for a class whose page getItem has not created yet.
     */
    public OrgPageFragment getFragment(final Class<?> fragmentClass) {
        return fragmentsByClass.get(fragmentClass);
    }

    /**
     * This is a live view of the map's values, so it reflects pages added later.
     */
    public Collection<OrgPageFragment> getFragments() {
        return fragmentsByClass.values();
    }
}
