package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds TermsDialog's web view and close button; the layout must have both ids.
 */
public class TermsDialog$$ViewBinder<T extends TermsDialog> implements e_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new TermsBinding<>(target, finder, source);
  }

  protected static class TermsBinding<T extends TermsDialog> implements Unbinder {
    protected T target;

    private View closeView;

    protected TermsBinding(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      target.webView = finder.i(source, R.id.termsWebView, "field 'webView'", HealthyWebView.class);
      view = finder.h(source, R.id.termsCloseButton, "method 'onBackButton'");
      closeView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onBackButton();
        }
      });
    }
  }
}
