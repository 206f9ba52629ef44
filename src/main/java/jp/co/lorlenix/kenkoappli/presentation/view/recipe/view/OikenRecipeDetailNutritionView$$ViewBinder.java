/*
 * Connects OikenRecipeDetailNutritionView to its inflated children. bind builds a
 * NutritionViewUnbinder whose constructor finds the title, the four value TextViews, and a label
 * TextView with its enclosing ViewGroup for each of calorie, salt, carbohydrate and fat. Each is
 * stored in the matching target field. All thirteen lookups run inside the constructor, so the
 * target is fully bound once bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * OikenRecipeDetailNutritionView$$ViewBinderクラス
 *
 */

public class OikenRecipeDetailNutritionView$$ViewBinder<T extends OikenRecipeDetailNutritionView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new NutritionViewUnbinder<>(target, finder, source);
    }
    /** NutritionViewUnbinder*/
    protected static class NutritionViewUnbinder<T extends OikenRecipeDetailNutritionView> implements Unbinder {
        @Override
        public void unbind() {
        }

        /** target*/
        protected T target;

        /** コンストラクタ*/
        protected NutritionViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup fails with an error naming the quoted field if the ID is missing from
            // source or the view has the wrong type. The exception stops binding at that field, so
            // every later field stays unset.
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
            target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txt_param_calorie, "field 'txtParamCalorie'", TextView.class);
            target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txt_param_salt, "field 'txtParamSalt'", TextView.class);
            target.txtParamCarbon = finder.findRequiredViewAsType(source, R.id.txt_param_carbon, "field 'txtParamCarbon'", TextView.class);
            target.txtParamFat = finder.findRequiredViewAsType(source, R.id.txt_param_fat, "field 'txtParamFat'", TextView.class);
            target.txtCalorieLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_calorie_label, "field 'txtCalorieLabel'", TextView.class);
            // The row containers are looked up as ViewGroup rather than a concrete layout class,
            // so any container type in the layout satisfies the cast. The nutrition view only
            // reads their measured width and padding.
            target.layoutCalorie = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_calorie_layout, "field 'layoutCalorie'", ViewGroup.class);
            target.txtSaltLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_salt_label, "field 'txtSaltLabel'", TextView.class);
            target.layoutSalt = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_salt_layout, "field 'layoutSalt'", ViewGroup.class);
            target.txtCarbonLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_carbon_label, "field 'txtCarbonLabel'", TextView.class);
            target.layoutCarbon = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_carbon_layout, "field 'layoutCarbon'", ViewGroup.class);
            target.txtFatLabel = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_fat_label, "field 'txtFatLabel'", TextView.class);
            target.layoutFat = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_fat_layout, "field 'layoutFat'", ViewGroup.class);
        }

    }
}
