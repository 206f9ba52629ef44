/*
 * Connects the four child views of a recipe step view to its fields. bind passes the finder,
 * target and source to StepViewUnbinder, whose constructor looks up each view by ID and assigns it
 * to the target. Every lookup requires a view under that ID in source, and all but the border must
 * also have the named type. The quoted field name is used to describe a failed lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeDetailStepView$$ViewBinder<T extends OikenRecipeDetailStepView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new StepViewUnbinder<>(target, finder, source);
    }

    protected static class StepViewUnbinder<T extends OikenRecipeDetailStepView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected StepViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
            target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
            target.imageView = finder.findRequiredViewAsType(source, R.id.imageRecipe, "field 'imageView'", ImageView.class);
            target.borderView = finder.findRequiredView(source, R.id.border, "field 'borderView'");
        }
    }
}
