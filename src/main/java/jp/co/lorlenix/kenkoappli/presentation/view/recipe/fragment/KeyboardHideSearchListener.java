/*
 * Runs only while the search word field is focused, since its layout listener is registered on
 * focus. It clears the focus, which also unregisters it, and reports the text as a changed query
 * rather than a submission.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.ViewGroup;

class KeyboardHideSearchListener extends KeyboardAwareFragment.KeyboardVisibilityListener {
    final OikenRecipeSearchConditionFragment owner;

    KeyboardHideSearchListener(OikenRecipeSearchConditionFragment owner, ViewGroup parent) {

        owner.super(parent);
        this.owner = owner;
    }

    @Override
    void onKeyboardHidden() {

        this.owner.searchWordEditText.clearFocus();
        OikenRecipeSearchConditionFragment.getSearchListener(this.owner)
                        .onQueryChanged(this.owner.searchWordEditText.getText().toString());
    }
}
