/*
 * Reports the search word when the editor action handler's onSubmit runs. It clears the field's
 * focus, which fires the focus listener that removes the keyboard layout listener, then passes the
 * field's text to the fragment's SearchCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

/**
 * 検索ワードで決定ボタンを押されたとき、コールバックするリスナー.
 */
class SearchWordActionListener extends KeyboardAwareFragment.EditorActionHandler {
    final OikenRecipeListConditionFragment fragment;

    SearchWordActionListener(OikenRecipeListConditionFragment fragment) {
        // fragment.super() runs the inner base-class constructor with the fragment as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    void onSubmit() {
        fragment.searchWordEditText.clearFocus();
        OikenRecipeListConditionFragment.getSearchListener(fragment).onSubmitQuery(fragment.searchWordEditText.getText().toString());
    }
}
