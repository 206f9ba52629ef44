/*
 * Binds the five views of the search condition fragment by resource id when ButterKnife binds its
 * view, and casts each one to its field's type. The fragment's onCreateView configures these
 * fields right after binding, so all five must be found in the inflated layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunConditionView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchConditionFragment$$ViewBinder<T extends OikenRecipeSearchConditionFragment>
                implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder,
                    T target, Object source) {
        // The binding happens in the unbinder's constructor, so every field is set by the time
        // bind returns.
        return new SearchViewsUnbinder(target, finder, source);
    }

    protected static class SearchViewsUnbinder<T extends OikenRecipeSearchConditionFragment>
                    implements Unbinder {
        /**
         * unbind does nothing, so the fields keep referring to the views after unbinding.
         */
        @Override
        public void unbind() {
        }

        protected T target;

        protected SearchViewsUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is missing from the layout or the view has
            // another type, naming the field in its message.
            target.searchWordEditText =
                            (EditText) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_search_condition_word_edittext,
                                            "field 'searchWordEditText'", EditText.class);
            target.searchWordClearImageButton =
                            (ImageButton) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_search_condition_word_clear_imagebutton,
                                            "field 'searchWordClearImageButton'", ImageButton.class);
            // The feeling view's adapter is where the fragment stores and reads the selected
            // feelings.
            target.kibunView =
                            (OikenRecipeSearchKibunConditionView) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_search_condition_kibun_view,
                                            "field 'kibunView'",
                                            OikenRecipeSearchKibunConditionView.class);
            target.kibunAllClearImageButton =
                            (ImageButton) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_search_condition_kibun_clear_imagebutton,
                                            "field 'kibunAllClearImageButton'", ImageButton.class);
            // The fragment shows this text while no feeling is selected and hides it once one is
            // added.
            target.kibunText =
                            (TextView) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_search_condition_kibun_text,
                                            "field 'kibunText'", TextView.class);

        }
    }
}
