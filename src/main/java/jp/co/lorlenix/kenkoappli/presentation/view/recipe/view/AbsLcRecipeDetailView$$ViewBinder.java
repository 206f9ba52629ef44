/*
 * Wires an AbsLcRecipeDetailView's rootView, txtTitle and txtDescription fields to the views with
 * ids root, txtTitle and txtDescription in the bound source. bind only creates the nested
 * unbinder, and that unbinder's constructor does every lookup. DescriptionParentView's binder
 * extends both classes, so its own lookup runs after these three.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsLcRecipeDetailView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.AbsLcRecipeDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AbsLcRecipeDetailViewUnbinder<>(target, finder, source);
  }

  protected static class AbsLcRecipeDetailViewUnbinder<T extends AbsLcRecipeDetailView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected AbsLcRecipeDetailViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an absent id or a view of another class makes the finder fail,
      // and the quoted field name goes into that failure message.
      target.rootView = finder.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }
  }
}
