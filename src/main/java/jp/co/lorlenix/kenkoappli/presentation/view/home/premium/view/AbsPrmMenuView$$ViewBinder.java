/*
 * Butter Knife binder for AbsPrmMenuView. bind creates an unbinder whose constructor finds the
 * prmMenuImageView view in the source and stores it in the target's mImageView; unbind later nulls
 * that field. The type parameter accepts any AbsPrmMenuView subclass as the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class AbsPrmMenuView$$ViewBinder<T extends AbsPrmMenuView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AbsPrmMenuViewUnbinder<>(target, finder, source);
  }

  protected static class AbsPrmMenuViewUnbinder<T extends AbsPrmMenuView> implements Unbinder {
    protected T target;

    protected AbsPrmMenuViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws, naming field 'mImageView', if the id is missing or the view
      // is not an ImageView.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.prmMenuImageView, "field 'mImageView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;

      this.target = null;
    }
  }
}
