/*
 * Connects the six child views of a favorite recipe row to the fields of
 * OikenRecipeFavoriteAdapter.ViewHolder. bind passes the finder, target and source to
 * FavoriteViewHolderUnbinder, whose constructor looks up each view by ID in the row. Each lookup
 * requires a view of the named type under that ID. The quoted field name describes a failed
 * lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeFavoriteAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeFavoriteAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new FavoriteViewHolderUnbinder<>(target, finder, source);
    }

    protected static class FavoriteViewHolderUnbinder<T extends OikenRecipeFavoriteAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected FavoriteViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_thumbnail_image, "field 'thumbnailImage'", ImageView.class);
            target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_title_text, "field 'titleText'", TextView.class);
            // Calorie and salt both use OikenRecipeListNutritionView, so the row must supply two
            // such views under distinct IDs.
            target.calorieView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_calorie_nutrition, "field 'calorieView'", OikenRecipeListNutritionView.class);
            target.saltView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_salt_nutrition, "field 'saltView'", OikenRecipeListNutritionView.class);
            target.cookingTimeText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_cooking_time, "field 'cookingTimeText'", TextView.class);
            target.ingredientsText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_ingredients_text, "field 'ingredientsText'", TextView.class);
        }
    }
}
