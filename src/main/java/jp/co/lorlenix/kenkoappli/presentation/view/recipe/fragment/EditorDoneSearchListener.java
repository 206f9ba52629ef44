/*
 * When the base handler calls onSubmit for the search word field, clears the field's focus, then
 * hands its text as a submitted query to the search callback that attachListeners set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

class EditorDoneSearchListener extends KeyboardAwareFragment.EditorActionHandler {
    final OikenRecipeSearchConditionFragment owner;

    EditorDoneSearchListener(OikenRecipeSearchConditionFragment owner) {

        owner.super();
        this.owner = owner;
    }

    @Override
    void onSubmit() {

        this.owner.searchWordEditText.clearFocus();
        OikenRecipeSearchConditionFragment.getSearchListener(this.owner)
                        .onSubmitQuery(this.owner.searchWordEditText.getText().toString());
    }
}
