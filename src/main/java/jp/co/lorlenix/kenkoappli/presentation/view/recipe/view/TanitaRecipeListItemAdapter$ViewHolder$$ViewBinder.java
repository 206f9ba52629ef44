/*
 * Connects the twelve views of a recipe list row to the fields of
 * TanitaRecipeListItemAdapter.ViewHolder in Butter Knife's binder style. bind creates a binding
 * object. That object's constructor looks up each id in the source, casts the view to the field's
 * type and stores it. unbind does nothing, so the references stay set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class TanitaRecipeListItemAdapter$ViewHolder$$ViewBinder<T extends TanitaRecipeListItemAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Binding happens inside the constructor, so all twelve fields are set before bind
        // returns.
        return new ViewHolderBinding<>(target, finder, source);
    }

    protected static class ViewHolderBinding<T extends TanitaRecipeListItemAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;

            // All lookups are required: a missing id or a view of the wrong type aborts binding,
            // and the quoted text names the field in the error. Each lookup writes a separate
            // field, so their order does not matter.
            target.listItemView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_item, "field 'listItemView'", LinearLayout.class);
            target.recipeLzistCardView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_cardview, "field 'recipeLzistCardView'", CardView.class);
            target.thumbnailImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
            target.recipeListRankLinearLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_rank_back_image, "field 'recipeListRankLinearLayout'", LinearLayout.class);
            target.recipeListDateLinearLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_date_background, "field 'recipeListDateLinearLayout'", LinearLayout.class);
            target.recipeListRankText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_rank_text, "field 'recipeListRankText'", TextView.class);
            target.recipeListDateText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_date_text, "field 'recipeListDateText'", TextView.class);
            target.recipeListDayOfWeekText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_day_of_week_text, "field 'recipeListDayOfWeekText'", TextView.class);
            target.recipeListTitle = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_item_title, "field 'recipeListTitle'", TextView.class);
            target.intakeCalorie = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_calorie_int, "field 'intakeCalorie'", TextView.class);
            target.salt = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_salt_int, "field 'salt'", TextView.class);
            target.readImage = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_image_unread, "field 'readImage'", ImageView.class);
        }
    }
}
