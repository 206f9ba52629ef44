package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.ImageView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class AbsPrmGuideFragment$$ViewBinder<T extends AbsPrmGuideFragment> implements e_2<T> {

  @Override
  public Unbinder a(final b_2 finder, T target, Object source) {
    return new PrmGuideFragmentUnbinder<>(target, finder, source);
  }

  protected static class PrmGuideFragmentUnbinder<T extends AbsPrmGuideFragment> implements Unbinder {
    protected T target;

    protected PrmGuideFragmentUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      // Both views must exist in all three base layouts.
      target.mBackgroundView = finder.i(source, R.id.prmFuncGuideBackground, "field 'mBackgroundView'", ImageView.class);
      target.mOverlayView = finder.i(source, R.id.prmFuncGuideOverlay, "field 'mOverlayView'", ImageView.class);
    }
  }
}
