/*
 * Extends the AbsLcRecipeDetailView binder for TanitaRecipeStepParentView. Its binding's
 * constructor lets the parent binding bind the inherited fields first, then looks up txtTitle by
 * id as a required TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class TanitaRecipeStepParentView$$ViewBinder<T extends TanitaRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new StepParentViewBinding<>(target, finder, source);
    }

    protected static class StepParentViewBinding<T extends TanitaRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
        /**
         * The super constructor runs first, so the inherited fields are bound before txtTitle, and
         * unbinding is whatever the parent Unbinder does.
         */
        protected StepParentViewBinding(T target, Finder finder, Object source) {
            super(target, finder, source);

            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }
    }
}
