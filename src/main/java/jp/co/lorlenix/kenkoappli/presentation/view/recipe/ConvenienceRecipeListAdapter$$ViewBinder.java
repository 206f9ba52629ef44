/*
 * Binds ConvenienceRecipeListAdapter's row fields to the views inside one list-item view,
 * following ButterKnife's ViewBinder contract. The constructor looks up all eight views in source
 * at once and writes them into the adapter, and unbind nulls the same eight fields. No click
 * listeners are attached here, so the unbinder keeps only the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class ConvenienceRecipeListAdapter$$ViewBinder implements ViewBinder<ConvenienceRecipeListAdapter> {
  private static final class ViewUnbinder implements Unbinder {
    private ConvenienceRecipeListAdapter target;

    ViewUnbinder(final ConvenienceRecipeListAdapter target, Finder finder, Object source) {
      this.target = target;
                  // source is the row view passed to ButterKnife.bind in getView, so each call
                  // overwrites these fields with the current row's children. A missing id or a
                  // wrong type fails with an error naming the quoted field.
                  target.image = finder.findRequiredViewAsType(source, R.id.convenience_result_item_image, "field 'image'", ImageView.class);
                  target.postDate = finder.findRequiredViewAsType(source, R.id.convenience_result_item_date, "field 'postDate'", TextView.class);
                  target.title = finder.findRequiredViewAsType(source, R.id.convenience_result_item_title, "field 'title'", TextView.class);
                  target.energy = finder.findRequiredViewAsType(source, R.id.convenience_result_item_energy, "field 'energy'", TextView.class);
                  target.salt = finder.findRequiredViewAsType(source, R.id.convenience_result_item_salt, "field 'salt'", TextView.class);
                  target.meal = finder.findRequiredViewAsType(source, R.id.convenience_result_item_meal, "field 'meal'", TextView.class);
                  target.brand = finder.findRequiredViewAsType(source, R.id.convenience_result_item_brand, "field 'brand'", TextView.class);
                  target.price = finder.findRequiredViewAsType(source, R.id.convenience_result_item_price, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
      final ConvenienceRecipeListAdapter target = this.target;
      // Calling unbind twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.image = null;
      target.postDate = null;
      target.title = null;
      target.energy = null;
      target.salt = null;
      target.meal = null;
      target.brand = null;
      target.price = null;

      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, ConvenienceRecipeListAdapter target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }
}
