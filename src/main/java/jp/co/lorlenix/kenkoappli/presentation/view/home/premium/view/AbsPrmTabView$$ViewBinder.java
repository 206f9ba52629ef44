/*
 * Butter Knife binder for AbsPrmTabView. The unbinder's constructor finds prmTabImage as an
 * ImageView and assigns it to the target's mImageView, and unbind clears it again. Each unbinder
 * can unbind only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public class AbsPrmTabView$$ViewBinder<T extends AbsPrmTabView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AbsPrmTabViewUnbinder<>(target, finder, source);
  }

  protected static class AbsPrmTabViewUnbinder<T extends AbsPrmTabView> implements Unbinder {
    protected T target;

    protected AbsPrmTabViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws, naming field 'mImageView', when prmTabImage is absent or is not an ImageView.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.prmTabImage, "field 'mImageView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImageView = null;

      this.target = null;
    }
  }
}
