/*
 * Connects the back button and title text of a recipe header view to its fields. bind passes the
 * finder, target and source to HeaderViewUnbinder, whose constructor looks up each view by ID.
 * Each lookup requires a view of the named type in source. The quoted field name describes a
 * failed lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeHeaderView$$ViewBinder<T extends OikenRecipeHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HeaderViewUnbinder<>(target, finder, source);
  }

  protected static class HeaderViewUnbinder<T extends OikenRecipeHeaderView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected HeaderViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.backImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_back_imagebutton, "field 'backImageButton'", ImageButton.class);
      target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_title_text, "field 'titleText'", TextView.class);
    }
  }
}
