package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeHeaderView$$ViewBinder<T extends OikenRecipeHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(ViewFinder finder, T target, Object source) {
    return new HeaderViewUnbinder<>(target, finder, source);
  }

  protected static class HeaderViewUnbinder<T extends OikenRecipeHeaderView> implements Unbinder {
    protected T target;

    protected HeaderViewUnbinder(T target, ViewFinder finder, Object source) {
      this.target = target;

      // A header layout missing either id fails at bind time.
      target.backImageButton = finder.findRequiredViewAsType(source, R.id.oiken_recipe_back_imagebutton, "field 'backImageButton'", ImageButton.class);
      target.titleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_title_text, "field 'titleText'", TextView.class);
    }
  }
}
