/*
 * Binds the close button that every advice dialog layout shares: the binding finds dialog_close in
 * the source view and routes its taps to the target's close(). Subclass binders extend
 * CommonViewBinding and call its constructor first, so this close wiring is in place before their
 * own fields and handlers are bound.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCommonDialog$$ViewBinder<T extends AdviceCommonDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AdviceCommonDialog$$ViewBinder.CommonViewBinding<>(target, finder, source);
  }

  public static class CommonViewBinding<T extends AdviceCommonDialog> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View closeView;

    protected CommonViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.dialog_close, "method 'close'");
      closeView = view;
      // The debouncing listener coalesces rapid repeated taps, so a double tap does not call
      // close() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
  }
}
