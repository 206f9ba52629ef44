/*
 * Binds the food name and amount text views of an ingredient row onto the target by id, and
 * returns a binding whose unbind only drops the target reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link IntegrationDetailView}
 */
public class IntegrationDetailView$$ViewBinder<T extends IntegrationDetailView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new IntegrationDetailBinding<>(target, finder, source);
  }

  protected static class IntegrationDetailBinding<T extends IntegrationDetailView> implements Unbinder {

    protected T target;

    protected IntegrationDetailBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // Both views are required, so the row layout must hold txtFood and txtAmount as TextViews.
      target.txtFood = f.findRequiredViewAsType(source, R.id.txtFood, "field 'txtFood'", TextView.class);
      target.txtAmount = f.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind throws IllegalStateException because target is already null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;
    }
  }
}
