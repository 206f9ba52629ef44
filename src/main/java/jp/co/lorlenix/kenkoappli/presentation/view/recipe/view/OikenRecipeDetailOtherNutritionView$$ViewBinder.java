/*
 * Binds OikenRecipeDetailOtherNutritionView. bind creates an OtherNutritionViewUnbinder whose
 * constructor finds the label and value-with-unit TextViews for the left and right columns, plus
 * the border between them, and assigns each to the target's field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeDetailOtherNutritionView$$ViewBinder<T extends OikenRecipeDetailOtherNutritionView> implements ViewBinder<T>  {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OtherNutritionViewUnbinder<>(target, finder, source);
    }

    protected static class OtherNutritionViewUnbinder<T extends OikenRecipeDetailOtherNutritionView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected OtherNutritionViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.txtLabelNutrition1 = finder.findRequiredViewAsType(source, R.id.txt_label_nutrition_1, "field 'txtLabelNutrition1'", TextView.class);
            target.txtParamValueAndUnit1 = finder.findRequiredViewAsType(source, R.id.txt_param_value_and_unit_1, "field 'txtParamValueAndUnit1'", TextView.class);
            target.txtLabelNutrition2 = finder.findRequiredViewAsType(source, R.id.txt_label_nutrition_2, "field 'txtLabelNutrition2'", TextView.class);
            target.txtParamValueAndUnit2 = finder.findRequiredViewAsType(source, R.id.txt_param_value_and_unit_2, "field 'txtParamValueAndUnit2'", TextView.class);
            // The border field is a plain View, so no cast is needed. findRequiredView still
            // fails, naming the quoted field, if the ID is absent from source.
            target.nutrition2ColumnBorder = finder.findRequiredView(source, R.id.oiken_border_2, "field 'nutrition2ColumnBorder'");
        }

    }
}
