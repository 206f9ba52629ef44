package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the web view, the two footers and the three buttons of OrganizationTermsDialog.
 */
public class OrganizationTermsDialog$$ViewBinder<T extends OrganizationTermsDialog> implements e_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    return new OrganizationTermsBinding<>(target, finder, source);
  }

  protected static class OrganizationTermsBinding<T extends OrganizationTermsDialog> implements Unbinder {
    protected T target;

    private View positiveView;

    private View negativeView;

    private View closeView;

    protected OrganizationTermsBinding(final T target, b_2 finder, Object source) {
      this.target = target;

      View view;
      target.webView = finder.i(source, R.id.organizationWebView, "field 'webView'", HealthyWebView.class);
      target.popupFooterApproval = finder.i(source, R.id.organizationFooterApproval, "field 'popupFooterApproval'",
          LinearLayout.class);
      target.popupFooterReading = finder.i(source, R.id.organizationFooterReading, "field 'popupFooterReading'",
          LinearLayout.class);
      // Positive calls the host activity's action; negative and close only dismiss.
      view = finder.h(source, R.id.organizationPositiveButton, "method 'onPositiveButton'");
      positiveView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onPositiveButton();
        }
      });
      view = finder.h(source, R.id.organizationNegativeButton, "method 'onNegativeButton'");
      negativeView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onNegativeButton();
        }
      });
      view = finder.h(source, R.id.organizationCloseButton, "method 'onBackButton'");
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
