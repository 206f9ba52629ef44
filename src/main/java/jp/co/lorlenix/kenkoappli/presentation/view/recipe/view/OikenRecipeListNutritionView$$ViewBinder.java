/*
 * Binds the three text views of a nutrition row by looking each one up in source through the
 * Finder and storing it straight into the target's package-private fields. bind builds the
 * unbinder, and the unbinder's constructor does every lookup. unbind does nothing, so the fields
 * keep their references after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListNutritionView$$ViewBinder<T extends OikenRecipeListNutritionView> implements ViewBinder<T> {

    protected static class OikenRecipeListNutritionViewUnbinder<T extends OikenRecipeListNutritionView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected OikenRecipeListNutritionViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: findRequiredViewAsType fails when the id is absent or when
            // the view is not a TextView, and the quoted field name goes into that failure
            // message.
            target.nameLabelText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_name_label_text, "field 'nameLabelText'", TextView.class);
            target.valueText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_value_text, "field 'valueText'", TextView.class);
            target.unitText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_nutrition_unit_text, "field 'unitText'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OikenRecipeListNutritionViewUnbinder<>(target, finder, source);
    }
}
