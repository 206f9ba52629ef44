/*
 * Builds a six-tab pager of recipe list pages, one for each category key "1" to "6". The category
 * passed in as dsType is placed first and the rest follow in key order. The constructor fills the
 * title and fragment lists together, so a title and its page share one index, and getPageTitle and
 * getItem both read by position. Each page is a list fragment that gets its category through its
 * arguments.
 */
package app.recipe.list;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import base.BaseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.FincRecipeListFragment;
import jp.co.neofirst.kenkoappli.R;

/**
 * ファインク健康レシピ検索Adapter
 */
public final class FincRecipeListPagerAdapter extends FragmentPagerAdapter {

    /**
     * タイトルリスト
     */
    private List<String> tabTitles;

    /**
     * ページャーリスト
     */
    private List<Fragment> fragments;

    /**
     * ページャー
     */
    private final int pageCount = 6;

    /**
     * 値とタイトル紐づけ
     */
    private Map<String, String> typeTitles;

    /**
     * コンストラクタ
     * @param fm FragmentManager
     * @param context Context
     * @param dsType 表示するFragment
     */
    public FincRecipeListPagerAdapter(FragmentManager fm, Context context, String dsType) {
        super(fm);
        tabTitles = new LinkedList<String>();
        fragments = new LinkedList<Fragment>();
        // 値とタイトル紐づけ
        typeTitles = new LinkedHashMap<String, String>();
        typeTitles.put("1", context.getString(R.string.recipe_finc_list_healthy));
        typeTitles.put("2", context.getString(R.string.recipe_finc_list_bmi));
        typeTitles.put("3", context.getString(R.string.recipe_finc_list_blood_presure));
        typeTitles.put("4", context.getString(R.string.recipe_finc_list_blood_glucose));
        typeTitles.put("5", context.getString(R.string.recipe_finc_list_lipid));
        typeTitles.put("6", context.getString(R.string.recipe_finc_list_liver_function));
        // 選択アクティビティの大カテゴリの種類と一致するデータ
        for(String dsMinType : typeTitles.keySet()) {
            if(dsMinType.equals(dsType)) {
                addFragment(dsMinType);
                tabTitles.add(typeTitles.get(dsMinType));
            }
        }
        // 残りのデータを表示
        for(String dsMinType : typeTitles.keySet()) {
            String dsMinName = typeTitles.get(dsMinType);
            if(!dsMinName.equals(tabTitles.get(0))) {
                addFragment(dsMinType);
                tabTitles.add(dsMinName);
            }
        }
    }
    /**
     * フラグメント追加
     * @param dsMinType レシピ種別
     */
    private void addFragment(String dsMinType) {
        Bundle bundle = new Bundle();
        // レシピ種別
        bundle.putString("RECIPE_TYPE_FLAG", dsMinType);
        // The category travels in the arguments bundle under "RECIPE_TYPE_FLAG".
        BaseFragment fragment = new FincRecipeListFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        // Fixed at six, which matches the list sizes only when dsType is a valid key.
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor for this position, not a new one.
        return fragments.get(position);
    }
}
