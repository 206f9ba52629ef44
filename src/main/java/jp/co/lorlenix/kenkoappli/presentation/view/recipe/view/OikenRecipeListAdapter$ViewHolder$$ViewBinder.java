/*
 * Connects the six child views of a recipe search list row to the fields of
 * OikenRecipeListAdapter.ViewHolder. bind passes the finder, target and source to
 * ListViewHolderUnbinder, whose constructor looks up each view by ID. These IDs match the favorite
 * rows, so both adapters bind the same row layout. Each lookup requires a view of the named type
 * and uses the quoted field name to describe a failure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ListViewHolderUnbinder<>(target, finder, source);
    }

    protected static class ListViewHolderUnbinder<T extends OikenRecipeListAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ListViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_thumbnail_image, "field 'thumbnailImage'", ImageView.class);
            target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_title_text, "field 'titleText'", TextView.class);
            target.calorieView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_calorie_nutrition, "field 'calorieView'", OikenRecipeListNutritionView.class);
            target.saltView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_salt_nutrition, "field 'saltView'", OikenRecipeListNutritionView.class);
            target.cookingTimeText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_cooking_time, "field 'cookingTimeText'", TextView.class);
            target.ingredientsText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_item_ingredients_text, "field 'ingredientsText'", TextView.class);
        }
    }
}
