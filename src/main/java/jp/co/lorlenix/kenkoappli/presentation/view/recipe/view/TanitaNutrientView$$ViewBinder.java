package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the four nutrient labels by id. Each id must resolve to a TextView in the inflated layout.
 */
public class TanitaNutrientView$$ViewBinder<T extends TanitaNutrientView> implements ViewBinder<T> {

    protected static class TanitaNutrientViewUnbinder<T extends TanitaNutrientView> implements Unbinder {
        protected T target;

        protected TanitaNutrientViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            target.txtParamCalorie = finder.findViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
            target.txtParamSalt = finder.findViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
            target.txtParamFiber = finder.findViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
            target.txtParamProtein = finder.findViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new TanitaNutrientViewUnbinder<>(target, finder, source);
    }
}
