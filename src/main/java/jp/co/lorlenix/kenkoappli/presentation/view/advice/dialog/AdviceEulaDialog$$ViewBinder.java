/*
 * Extends the common binding for the Eula dialog. After the base wires the close button, it looks
 * up btn_agree, stores it in the dialog's btnAgree field and sends its taps to the dialog's
 * onClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceEulaDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceEulaDialog> {
  @Override
  public Unbinder bind(final Finder finder, final AdviceEulaDialog target, Object source) {
    return new AdviceEulaDialog$$ViewBinder.EulaViewBinding(target, finder, source);
  }

  private static final class EulaViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceEulaDialog> {
    private View agreeView;

    EulaViewBinding(final AdviceEulaDialog target, Finder finder, Object source) {
      // The base constructor runs first, so the close button is bound before the agree button.
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
      target.btnAgree = (Button) finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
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
