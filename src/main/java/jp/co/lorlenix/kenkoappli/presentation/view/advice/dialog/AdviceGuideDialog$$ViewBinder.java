/*
 * Binds the guide dialog. On top of the shared close button, it finds the btnAgree view and routes
 * its taps to the dialog's onClick; unlike the Eula binding, it stores no view in a dialog field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceGuideDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceGuideDialog> {
  @Override
  public Unbinder bind(final Finder finder, final AdviceGuideDialog target, Object source) {
    return new AdviceGuideDialog$$ViewBinder.GuideViewBinding(target, finder, source);
  }

  private static final class GuideViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceGuideDialog> {
    private View agreeView;

    GuideViewBinding(final AdviceGuideDialog target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Required lookup, so a layout lacking btnAgree makes binding throw.
      view = finder.findRequiredView(source, R.id.btnAgree, "method 'onClick'");
      agreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }
  }
}
