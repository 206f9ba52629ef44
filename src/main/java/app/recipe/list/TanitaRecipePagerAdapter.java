/*
 * Serves a fixed three-tab pager for recipe browsing: a monthly calendar, a ranking and a search
 * page. The constructor creates titles and fragments together in the same order. Index 0 pairs the
 * calendar title with the calendar page, 1 the ranking, and 2 the cooking search. getItem returns
 * these same instances instead of creating new ones.
 */
package app.recipe.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListCalendarMonthlyFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListRankingFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.TanitaRecipeListSearchFragment;
import jp.co.neofirst.kenkoappli.R;

/**
 * タニタ健康レシピ検索Adapter
 */
public final class TanitaRecipePagerAdapter extends FragmentPagerAdapter {

    /**
     * タイトルリスト
     */
    private String[] tabTitles;

    /**
     * ページャーリスト
     */
    private ArrayList<Fragment> fragments;

    /**
     * ページャー
     */
    private final int pageCount = 3;

    /**
     * コンストラクタ
     * @param fm FragmentManager
     * @param context Context
     */
    public TanitaRecipePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        fragments = new ArrayList<Fragment>();
        // The order here must match the fragments added below, since both are read by the same
        // position.
        tabTitles = new String[]{
                context.getString(R.string.recipe_tanita_title_calender),
                context.getString(R.string.recipe_tanita_title_ranking),
                context.getString(R.string.recipe_tanita_title_cooking)
        };
        fragments.add(new TanitaRecipeListCalendarMonthlyFragment());
        fragments.add(new TanitaRecipeListRankingFragment());
        fragments.add(new TanitaRecipeListSearchFragment());
    }

    @Override
    public int getCount() {
        // Must equal the number of titles and fragments; a larger value would index past both.
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
