/*
 * Binds the terms dialog. The constructor assigns the web view found in source to the target and
 * wires the close view to onBackButton.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

public class TermsDialog$$ViewBinder<T extends TermsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TermsBinding<>(target, finder, source);
  }

  protected static class TermsBinding<T extends TermsDialog> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View closeView;

    protected TermsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if either id is missing from source, and the quoted text names the member in the
      // error.
      target.webView = finder.findRequiredViewAsType(source, R.id.termsWebView, "field 'webView'", HealthyWebView.class);
      view = finder.findRequiredView(source, R.id.termsCloseButton, "method 'onBackButton'");
      closeView = view;
      // The debouncing listener collapses quick repeated taps into one dismiss call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onBackButton();
        }
      });
    }
  }
}
