package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

public class RecipeRecipeView$$ViewBinder<T extends RecipeRecipeView> implements ViewBinder<T> {

    protected static class RecipeRecipeViewUnbinder<T extends RecipeRecipeView> implements Unbinder {
        protected T target;

        protected RecipeRecipeViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            target.txtNumber = finder.findViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
            target.txtRecipe = finder.findViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new RecipeRecipeViewUnbinder<>(target, finder, source);
    }
}
