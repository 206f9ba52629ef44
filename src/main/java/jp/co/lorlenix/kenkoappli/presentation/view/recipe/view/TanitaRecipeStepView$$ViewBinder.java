/*
 * Connects the number badge and instruction text of a recipe step row to TanitaRecipeStepView's
 * fields in Butter Knife's binder style. The binding's constructor performs both required lookups,
 * and unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class TanitaRecipeStepView$$ViewBinder<T extends TanitaRecipeStepView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new StepViewBinding<>(target, finder, source);
    }

    protected static class StepViewBinding<T extends TanitaRecipeStepView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected StepViewBinding(T target, Finder finder, Object source) {
            this.target = target;

            // Both lookups are required: a missing id or a view of another type fails during
            // binding, and the quoted text names the field.
            target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
            target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
        }
    }
}
