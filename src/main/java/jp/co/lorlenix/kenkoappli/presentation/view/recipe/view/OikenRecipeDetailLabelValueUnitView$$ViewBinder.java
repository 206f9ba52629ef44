/*
 * Binds the three TextViews of OikenRecipeDetailLabelValueUnitView. bind creates a
 * LabelValueUnitViewUnbinder, and its constructor finds each view by ID in source and stores it in
 * the target's package-private field, so binding is complete once bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * OikenRecipeDetailLabelValueUnitView$$ViewBinderクラス
 *
 */
public class OikenRecipeDetailLabelValueUnitView$$ViewBinder<T extends OikenRecipeDetailLabelValueUnitView> implements ViewBinder<T>  {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new LabelValueUnitViewUnbinder<>(target, finder, source);
    }
    /** LabelValueUnitViewUnbinder*/
    protected static class LabelValueUnitViewUnbinder<T extends OikenRecipeDetailLabelValueUnitView> implements Unbinder {
        @Override
        public void unbind() {
        }

        /** target*/
        protected T target;

        /** コンストラクタ*/
        protected LabelValueUnitViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // findRequiredViewAsType fails if the ID is absent from source or the view is not a
            // TextView, and the quoted field name appears in that error message.
            target.labelText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_label_text, "field 'labelText'", TextView.class);
            target.valueText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_value_text, "field 'valueText'", TextView.class);
            target.unitText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_unit_text, "field 'unitText'", TextView.class);
        }

    }
}
