package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Wires the dialog_close view, which every advice dialog layout must contain, to close().
 */
public class AdviceCommonDialog$$ViewBinder<T extends AdviceCommonDialog> implements e_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new AdviceCommonDialog$$ViewBinder.CommonViewBinding<>(target, finder, source);
  }

  /**
   * Subclass bindings extend this one so that the close button is bound before their own views.
   */
  public static class CommonViewBinding<T extends AdviceCommonDialog> implements Unbinder {
    protected T target;

    private View closeView;

    protected CommonViewBinding(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      // Fails if dialog_close is missing from the layout, so every layout must provide it.
      view = finder.h(source, R.id.dialog_close, "method 'close'");
      closeView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View p0) {
          target.close();
        }
      });
    }
  }
}
