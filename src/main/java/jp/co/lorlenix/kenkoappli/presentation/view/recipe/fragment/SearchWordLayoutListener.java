/*
 * When the base listener reports the keyboard hidden, clears the word field's focus and passes the
 * field's current text to the SearchCallback as a changed query.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.ViewGroup;

/**
 * 検索ワードを変更したとき、コールバックするリスナー.
 */
class SearchWordLayoutListener extends KeyboardAwareFragment.KeyboardVisibilityListener {
    final OikenRecipeListConditionFragment fragment;

    SearchWordLayoutListener(OikenRecipeListConditionFragment fragment, ViewGroup layout) {
        // The fragment is passed as the enclosing instance because the base class is an inner
        // class of KeyboardAwareFragment.
        fragment.super(layout);
        this.fragment = fragment;
    }

    @Override
    void onKeyboardHidden() {
        fragment.searchWordEditText.clearFocus();
        OikenRecipeListConditionFragment.getSearchListener(fragment).onQueryChanged(fragment.searchWordEditText.getText().toString());
    }

}
