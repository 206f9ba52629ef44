/*
 * Shows recipe search results as tabbed pages and lets the user edit the search word and kibun
 * items in place. A condition fragment holds the word and the selected kibun. runSearch copies
 * them into the pager adapter and refreshes it. returnResult puts the same condition into the
 * result Intent and closes the screen. onCreate wires the header, the search callback and the
 * tabs, then seeds the condition from saved state or from the launching Intent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import base.AsyncRunner;

import app.recipe.list.OikenRecipePagerAdapter;
import app.recipe.list.OikenRecipeSearchKibunItem;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.KeyboardAwareFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment.OikenRecipeListConditionFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

public class OikenRecipeListActivity extends AsyncRunner
    implements KeyboardAwareFragment.ResultCallback {

    /**
     * runSearch sets ON. The tab listener sets it back to OFF on the next tab selection without
     * calling navigate, so only selections made while OFF report OIKEN_SEARCH_EXECUTE.
     */
    private enum SearchState {
        ON,
        OFF
    }

    @BindView(R.id.oiken_recipe_list_root_layout)
    ViewGroup rootLayout;

    @BindView(R.id.oiken_recipe_header_view)
    OikenRecipeHeaderView headerView;

    @BindView(R.id.oiken_recipe_list_viewpager)
    CommonRecipeCustomViewPager viewPager;

    @BindView(R.id.oiken_recipe_list_tab_layout)
    TabLayout tabLayout;

    private OikenRecipeListConditionFragment conditionFragment;

    private OikenRecipePagerAdapter pagerAdapter;

    /**
     * selectedTab and preSearchWord are saved with the condition in onSaveInstanceState and read
     * back in onCreate, so a recreated screen returns to the same tab and the same last searched
     * word.
     */
    private int selectedTab = 0;
    private String preSearchWord = "";
    private SearchState searchState = SearchState.OFF;

    private String getPreSearchWord() {
        return preSearchWord;
    }

    private SearchState getSearchState() {
        return searchState;
    }

    private void setPreSearchWord(String preSearchWord) {
        this.preSearchWord = preSearchWord;
    }

    private void setSearchState(SearchState searchState) {
        this.searchState = searchState;
    }

    private void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    private void backFromHeader() {
        returnResult();
    }

    /**
     * These extra keys match the ones the search screen reads in onActivityResult, so it can
     * restore the edited word and kibun list. RESULT_OK is set before finish so the caller
     * receives it.
     */
    private void returnResult() {
        String word = conditionFragment.getSearchWord();
        ArrayList<OikenRecipeSearchKibunItem> selectedKibuns = conditionFragment.getSelectedKibun();

        Intent data = new Intent();
        data.putExtra("oiken_recipe_search_condition_word", word);
        data.putExtra("oiken_recipe_search_condition_kibun_list", selectedKibuns);
        setResult(RESULT_OK, data);

        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * Navigation is reported first and the state then flips to ON. The adapter receives the
     * current word and selected kibun, and notifyDataSetChanged tells the ViewPager that the
     * adapter's content changed.
     */
    private void runSearch() {
        presenterExtra.navigate(ScreenNavigation.OIKEN_SEARCH_EXECUTE);
        setSearchState(SearchState.ON);

        String word = conditionFragment.getSearchWord();
        ArrayList<OikenRecipeSearchKibunItem> selectedKibuns = conditionFragment.getSelectedKibun();

        pagerAdapter.setSearchCondition(word, selectedKibuns);
        pagerAdapter.notifyDataSetChanged();
    }

    // region KeyboardAwareFragment overide method

    @Override
    public void onKibunRemoved(OikenRecipeSearchKibunItem item) {
        runSearch();
    }

    @Override
    public void onKibunSelected(OikenRecipeSearchKibunItem item) {
        returnResult();
    }

    /**
     * Resetting preSearchWord to empty makes a later query equal to the old word count as new, so
     * that query searches again.
     */
    @Override
    public void onCleared() {
        setPreSearchWord("");
        runSearch();
    }

    @Override
    public void onRetry() {
        runSearch();
    }

    /**
     * System back returns the current condition just as the header back button does, rather than
     * closing without a result.
     */
    @Override
    public void onBackPressed() {
        returnResult();
    }

    // endregion KeyboardAwareFragment overide method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_list);
        ButterKnife.bind(this);

        headerView.setOnBackButtonClickListener(new OikenRecipeHeaderView.BackClickListener() {
            @Override
            public void onBackButtonClicked(View v) {
                backFromHeader();
            }
        });

        // The fragment tagged search_condition must exist once setContentView returns, because
        // every later step calls it without a null check.
        conditionFragment =
            (OikenRecipeListConditionFragment) getSupportFragmentManager().findFragmentByTag("search_condition");

        conditionFragment.setupSearchWord(rootLayout, new KeyboardAwareFragment.SearchCallback() {
            // Submit and change share this path, and a search runs only when the query differs
            // from preSearchWord. With preSearchWord "tofu", entering "tofu" again does nothing,
            // while "tofu s" stores the new word and searches.
            private void onQueryUpdated(String query) {
                if (!getPreSearchWord().equals(query)) {
                    setPreSearchWord(query);
                    runSearch();
                }
            }

            @Override
            public void onSubmitQuery(String query) {
                onQueryUpdated(query);
            }

            @Override
            public void onQueryChanged(String query) {
                onQueryUpdated(query);
            }
        });

        // The adapter is set on the pager before setupWithViewPager, so the TabLayout can take its
        // tabs from the adapter's pages.
        pagerAdapter = new OikenRecipePagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getSearchState() == SearchState.OFF) {
                    presenterExtra.navigate(ScreenNavigation.OIKEN_SEARCH_EXECUTE);
                } else {
                    // すでに検索がONになっているならOFFにして何もしない
                    setSearchState(SearchState.OFF);
                }
                setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Saved state is preferred over the launching Intent, so a recreated screen keeps the
        // user's edits rather than the original condition.
        if (savedInstanceState != null) {
            conditionFragment.setSearchWord(savedInstanceState.getString("oiken_recipe_list_condition_word"));

            ArrayList<OikenRecipeSearchKibunItem> kibunItems = savedInstanceState.getParcelableArrayList("oiken_recipe_list_condition_kibun_list");
            if (kibunItems != null) {
                for (OikenRecipeSearchKibunItem item : kibunItems) {
                    conditionFragment.addKibun(item);
                }
            }

            // These keys must match the ones written in onSaveInstanceState character for
            // character.
            selectedTab = savedInstanceState.getInt("oiken_recipe_list_selected_tab_posiion");
            preSearchWord = savedInstanceState.getString("oiken_recipe_list_pre_search_word");
        } else {
            Intent data = getIntent();

            // The extras come from the search screen's openResultList. When the kibun list is
            // absent, no kibun is added.
            if (data != null) {
                String word = data.getStringExtra("oiken_recipe_search_condition_word");
                conditionFragment.setSearchWord(word);

                ArrayList<OikenRecipeSearchKibunItem> kibunItems = data.getParcelableArrayListExtra("oiken_recipe_search_condition_kibun_list");
                if (kibunItems != null) {
                    for (OikenRecipeSearchKibunItem item : kibunItems) {
                        conditionFragment.addKibun(item);
                    }
                }
            }
        }

        // The adapter gets the condition only after it is seeded from one of the two sources.
        // select() goes through the listener added above, so a tab change there records
        // selectedTab and, with searchState still OFF, also navigates.
        pagerAdapter.setSearchCondition(conditionFragment.getSearchWord(), conditionFragment.getSelectedKibun());
        tabLayout.getTabAt(selectedTab).select();
        presenterExtra.navigate(ScreenNavigation.OIKEN_SEARCH_EXECUTE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("oiken_recipe_list_condition_word", conditionFragment.getSearchWord());
        outState.putParcelableArrayList("oiken_recipe_list_condition_kibun_list", conditionFragment.getSelectedKibun());
        outState.putInt("oiken_recipe_list_selected_tab_posiion", selectedTab);
        outState.putString("oiken_recipe_list_pre_search_word", preSearchWord);
    }

}
