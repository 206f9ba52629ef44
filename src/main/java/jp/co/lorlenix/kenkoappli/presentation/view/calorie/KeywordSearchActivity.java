/*
 * Keyword search for calorie entries that swaps fragments in the single keywordSearchFragmentArea
 * container. It starts with a KeywordSearchFragment. Search results from KeywordSuggestPresenter
 * replace it with a SearchResultFragment pushed on the back stack. Menu selection and dish
 * deletion are forwarded to that fragment only while it is the one shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import caloriepresenter.ErrorCallback;
import caloriepresenter.KeywordSuggestPresenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieCallback;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.KeywordSearchFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.SearchResultFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.MenuContainer;
import app.model.SearchResultModel;

public final class KeywordSearchActivity extends BaseHomeActivity implements ErrorCallback, CalorieCallback {

    private Fragment findSearchFragment() {
        // Returns whatever fragment currently fills the container, or null before the first one is
        // added.
        return getFragmentManager().findFragmentById(R.id.keywordSearchFragmentArea);
    }

    private SearchResultFragment findSearchResultFragment() {
        final Fragment search = findSearchFragment();
        if (search instanceof SearchResultFragment) {
            return (SearchResultFragment) search;
        } else {
            return null;
        }
    }

    public void showSuggestions(List<CharSequence> selected) {
        // A fresh presenter is built for each search, and this activity is given as both
        // constructor arguments.
        new KeywordSuggestPresenter(this, this).search(selected);
    }

    private void showSearchResults(List<SearchResultModel> data) {
        Fragment newFragment = SearchResultFragment.newInstance(data);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.keywordSearchFragmentArea, newFragment);
        // Adding to the back stack lets back return from the results to the keyword fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onMenuSelected(int index, int menuIndex) {
        final SearchResultFragment fragment = findSearchResultFragment();
        if (fragment != null) {
            fragment.selectMenuIndex(index, menuIndex);
        }
    }

    @Override
    public void onDeleteDish(MenuContainer menuContainer) {
        final SearchResultFragment fragment = findSearchResultFragment();
        if (fragment != null) {
            fragment.removeItem(menuContainer);
        }
    }

    @Override
    public void onSearchResults(List<SearchResultModel> result) {
        final Fragment search = findSearchFragment();
        // Results that arrive while a results fragment is shown are dropped, so repeated searches
        // do not stack further result screens.
        if (search instanceof SearchResultFragment) {
            // Results are already shown
        } else {
            showSearchResults(result);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calorie_activity_keyword_search);

        // After recreation the fragment manager restores the previous fragment, so a new one is
        // added only on a fresh start; this keeps two fragments out of the container.
        if (findSearchFragment() == null) {
            FragmentManager fm = getFragmentManager();
            Fragment fragment = new KeywordSearchFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.keywordSearchFragmentArea, fragment);
            transaction.commit();
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
