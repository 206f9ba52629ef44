/*
 * Fills the view fields of a recipe list row holder by looking up seven views by resource id
 * inside the given source, and hands back an Unbinder. bind creates a ViewHolderBinding whose
 * constructor does every lookup at once; unbind later only drops the held reference to the holder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link FincRecipeListItemAdapter.ViewHolder}
 */
public class FincRecipeListItemAdapter$ViewHolder$$ViewBinder<T extends FincRecipeListItemAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new ViewHolderBinding<>(target, finder, source);
  }

  protected static class ViewHolderBinding<T extends FincRecipeListItemAdapter.ViewHolder> implements Unbinder {

    protected T target;

    protected ViewHolderBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // Each lookup is required: the library raises an error naming the quoted field when the id
      // is absent from the source or the view is of another class, so layout ids and holder field
      // types must stay in step.
      target.listItemView = f.findRequiredViewAsType(source, R.id.finc_recipe_list_item, "field 'listItemView'", LinearLayout.class);
      target.recipeListTitle = f.findRequiredViewAsType(source, R.id.finc_recipe_list_title, "field 'recipeListTitle'", TextView.class);
      target.intakeCalorie = f.findRequiredViewAsType(source, R.id.finc_recipe_list_calorie_int, "field 'intakeCalorie'", TextView.class);
      target.salt = f.findRequiredViewAsType(source, R.id.finc_recipe_list_salt_int, "field 'salt'", TextView.class);
      target.thumbnailImage = f.findRequiredViewAsType(source, R.id.finc_recipe_list_image_thumbnail, "field 'thumbnailImage'", ImageView.class);
      target.readImage = f.findRequiredViewAsType(source, R.id.finc_recipe_list_image_unread, "field 'readImage'", ImageView.class);
      target.originalImage = f.findRequiredViewAsType(source, R.id.finc_recipe_list_image_original, "field 'originalImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      if (target == null) {
        // unbind may run once; a second call finds target already null and throws.
        throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;
    }
  }
}
