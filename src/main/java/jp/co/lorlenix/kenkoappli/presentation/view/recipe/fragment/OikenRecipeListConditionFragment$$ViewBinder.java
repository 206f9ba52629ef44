/*
 * Looks up the five views of the recipe condition fragment by ID when bind is called. These are
 * the word field, its clear button, the kibun condition view, its clear-all button and the
 * kibunText label. unbind nulls all five fields and then the binder's reference to the fragment.
 * The binder class is generic and protected, so subclass binders can reuse it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListKibunConditionView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListConditionFragment$$ViewBinder<T extends OikenRecipeListConditionFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new OikenRecipeListConditionBinder<>(target, finder, source);
    }

    protected static class OikenRecipeListConditionBinder<T extends OikenRecipeListConditionFragment> implements Unbinder {
        protected T target;

        protected OikenRecipeListConditionBinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            target.searchWordEditText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_word_edittext, "field 'searchWordEditText'", EditText.class);
            target.searchWordClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_word_clear_imagebutton, "field 'searchWordClearImageButton'", ImageButton.class);
            // kibunView must be an OikenRecipeListKibunConditionView. Like the other lookups, it
            // throws if the view is missing or of another class.
            target.kibunView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_view, "field 'kibunView'", OikenRecipeListKibunConditionView.class);
            target.kibunAllClearImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_clear_imagebutton, "field 'kibunAllClearImageButton'", ImageButton.class);
            target.kibunText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_condition_kibun_text, "field 'kibunText'", TextView.class);
        }

        @Override
        public void unbind() {
            target.searchWordEditText = null;
            target.searchWordClearImageButton = null;
            target.kibunView = null;
            target.kibunAllClearImageButton = null;
            target.kibunText = null;
            // target is cleared last, so unbind may run only once per binder.
            target = null;
        }
    }
}
