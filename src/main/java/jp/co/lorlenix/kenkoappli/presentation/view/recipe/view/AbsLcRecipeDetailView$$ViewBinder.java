package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.Finder;
import i1.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Looks up each bound field by its id in the source view and assigns it; a subclass binder extends
 * this one so that the base fields are bound first.
 */
public class AbsLcRecipeDetailView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.AbsLcRecipeDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AbsLcRecipeDetailViewUnbinder<>(target, finder, source);
  }

  protected static class AbsLcRecipeDetailViewUnbinder<T extends AbsLcRecipeDetailView> implements Unbinder {
    protected T target;

    protected AbsLcRecipeDetailViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string names the field in the lookup error if the id is missing or is not of the given
      // class.
      target.rootView = finder.i(source, R.id.root, "field 'rootView'", LinearLayout.class);
      target.txtTitle = finder.i(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtDescription = finder.i(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }
  }
}
