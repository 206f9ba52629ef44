/*
 * Binds a DescriptionParentView in two steps. It first runs the base binder's lookups for
 * rootView, txtTitle and txtDescription, then assigns the subclass's own txtTitle field from the
 * same txtTitle id, so both title fields refer to one TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class DescriptionParentView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DescriptionParentViewUnbinder<>(target, finder, source);
  }

  protected static class DescriptionParentViewUnbinder<T extends DescriptionParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
    protected DescriptionParentViewUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
