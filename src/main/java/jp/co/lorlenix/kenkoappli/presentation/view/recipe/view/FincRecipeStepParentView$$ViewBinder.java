/*
 * Binds views for the step list container: the parent binding from
 * AbsLcRecipeDetailView$$ViewBinder runs first, then the txtTitle text view is looked up by id. No
 * unbind override appears here, so unbinding is the inherited one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link FincRecipeStepParentView}
 */
public class FincRecipeStepParentView$$ViewBinder<T extends FincRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new FincRecipeStepParentBinding<>(target, finder, source);
  }

  protected static class FincRecipeStepParentBinding<T extends FincRecipeStepParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {

    protected FincRecipeStepParentBinding(final T target, final Finder f, final Object source) {
      // Java requires super first, so the parent's fields are bound before txtTitle.
      super(target, f, source);
      target.txtTitle = f.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
