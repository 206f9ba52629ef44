/*
 * Assigns the background and overlay ImageViews of an AbsPrmGuideFragment from its root view by
 * id. bind builds a PrmGuideFragmentUnbinder whose constructor does both lookups, and its unbind
 * is empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsPrmGuideFragment$$ViewBinder<T extends AbsPrmGuideFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new PrmGuideFragmentUnbinder<>(target, finder, source);
  }

  protected static class PrmGuideFragmentUnbinder<T extends AbsPrmGuideFragment> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected PrmGuideFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required: a missing id, or a view that is not an ImageView, fails with a
      // message naming the field.
      target.mBackgroundView = finder.findRequiredViewAsType(source, R.id.prmFuncGuideBackground, "field 'mBackgroundView'", ImageView.class);
      target.mOverlayView = finder.findRequiredViewAsType(source, R.id.prmFuncGuideOverlay, "field 'mOverlayView'", ImageView.class);
    }
  }
}
