/*
 * Binds the eight display fields of a ConvenienceDetailProductView to views with
 * convenience_detail_product ids in the source: the product name, the thumbnail, and six nutrient
 * and price texts. bind creates the nested unbinder, whose constructor keeps the target and
 * performs every lookup as required, so one missing id or wrong view class stops the binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ConvenienceDetailProductView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConvenienceDetailProductViewUnbinder<>(target, finder, source);
  }

  protected static class ConvenienceDetailProductViewUnbinder<T extends ConvenienceDetailProductView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ConvenienceDetailProductViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.productName = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_name, "field 'productName'", TextView.class);
      // The thumbnail is the only lookup that expects an ImageView; the other seven expect
      // TextView. The layout must supply those classes or the type check fails.
      target.thumbnail = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_image_thumbnail, "field 'thumbnail'", ImageView.class);
      target.energy = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_energy_input, "field 'energy'", TextView.class);
      target.salt = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_salt_input, "field 'salt'", TextView.class);
      target.carbohydrate = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_carbohydrate_input, "field 'carbohydrate'", TextView.class);
      target.lipid = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_lipid_input, "field 'lipid'", TextView.class);
      target.protein = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_protein_input, "field 'protein'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_price_input, "field 'price'", TextView.class);
    }
  }
}
