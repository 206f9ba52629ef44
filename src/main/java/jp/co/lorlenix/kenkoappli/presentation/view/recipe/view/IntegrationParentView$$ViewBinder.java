/*
 * Binds the ingredient panel: the inherited AbsLcRecipeDetailView binding runs first through
 * super, then the panel's own txtTitle text view is looked up by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link IntegrationParentView}
 */
public class IntegrationParentView$$ViewBinder<T extends IntegrationParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new IntegrationParentBinding<>(target, finder, source);
  }

  protected static class IntegrationParentBinding<T extends IntegrationParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {

    protected IntegrationParentBinding(final T target, final Finder f, final Object source) {
      super(target, f, source);
      // txtTitle is package-visible, and FincRecipeView recolors and retitles it after binding.
      target.txtTitle = f.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
