/*
 * Supplies one recipe list page per dish type, with tab titles taken from a string array resource.
 * Each page is built on demand from the current dish name and feeling filters. The constructor
 * requires the title array and ListImageLoader.DISH_TYPES to have the same length, so one position
 * indexes both. setSearchCondition only stores the new filters, and pages created after it receive
 * them.
 */
package app.recipe.list;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeListFragment;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ListImageLoader;

/**
 * OikenRecipePagerAdapter
 * OiKenの献立レシピ検索Adapter
 */

public class OikenRecipePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * タイトル
     */
    private String[] dishTitles;

    /**
     * 料理名
     */
    private String dishName;

    /**
     * 気分
     */
    private ArrayList<OikenRecipeSearchKibunItem> feelings;

    /**
     * コンストラクタ
     * @param fm FragmentManager
     * @param context Context
     */
    public OikenRecipePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        dishTitles = context.getResources().getStringArray(R.array.oiken_recipe_list_titles);
        // A mismatch would leave a tab without a dish type or a dish type without a tab, so
        // construction fails at once.
        if(dishTitles.length != ListImageLoader.DISH_TYPES.length) {
            throw new RuntimeException("Dish title array length error");
        }
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call, carrying the dish name and feelings held at that
        // moment.
        Bundle bundle = new Bundle();
        bundle.putString("dishType", ListImageLoader.DISH_TYPES[position]);
        bundle.putString("dishName", dishName);
        bundle.putParcelableArrayList("feeling", feelings);
        Fragment fragment = new OikenRecipeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return dishTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dishTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged recreate all pages, so they pick
        // up a changed search condition.
        return POSITION_NONE;
    }

    /**
     * 検索指示
     * @param dishName 料理名
     * @param feelings 気分
     */
    public void setSearchCondition(String dishName, ArrayList<OikenRecipeSearchKibunItem> feelings) {
        this.dishName = dishName;
        this.feelings = feelings;
    }
}
