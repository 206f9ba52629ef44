/*
 * Binds the four nutrient value text views (calorie, salt, fiber and protein) into a
 * TanitaNutrientView's fields when bind runs. The unbinder's constructor does the lookups, and
 * unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class TanitaNutrientView$$ViewBinder<T extends TanitaNutrientView> implements ViewBinder<T> {

    protected static class TanitaNutrientViewUnbinder<T extends TanitaNutrientView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected TanitaNutrientViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required, so a missing id or a view that is not a TextView fails
            // binding with the quoted field name.
            target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
            target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
            target.txtParamFiber = finder.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
            target.txtParamProtein = finder.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TanitaNutrientViewUnbinder<>(target, finder, source);
    }
}
