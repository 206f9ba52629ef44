/*
 * Binds a ConveniRestaurantView by first running the shared AbsMenuView binding through the
 * superclass Unbinder, then assigning the meal title and meal type text views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class ConveniRestaurantView$$ViewBinder extends AbsMenuView$$ViewBinder<ConveniRestaurantView> {
  @Override
  public Unbinder bind(Finder finder, ConveniRestaurantView view, Object source) {
    return new ConveniRestaurantUnbinder(view, finder, source);
  }

  private static final class ConveniRestaurantUnbinder extends AbsMenuViewUnbinder<ConveniRestaurantView> {
    ConveniRestaurantUnbinder(ConveniRestaurantView view, Finder finder, Object source) {
      // The base constructor runs first, so AbsMenuView fields are set before the two below; both
      // lookups are required and fail at bind time if the id is missing.
      super(view, finder, source);

      view.mMealTitleView = finder.findRequiredViewAsType(source, R.id.orgMealTitle, "field 'mMealTitleView'", TextView.class);
      view.mMealTypeView = finder.findRequiredViewAsType(source, R.id.orgMealType, "field 'mMealTypeView'", TextView.class);
    }
  }
}
