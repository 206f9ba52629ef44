/*
 * Binds the organization terms dialog. The constructor assigns the web view and the two footer
 * layouts found in source to the target. It then attaches click listeners so the positive,
 * negative and close views call onPositiveButton, onNegativeButton and onBackButton.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

public class OrganizationTermsDialog$$ViewBinder<T extends OrganizationTermsDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OrganizationTermsBinding<>(target, finder, source);
  }

  /**
   * Generic over subclasses of the dialog, so the same binding fills the fields they inherit.
   */
  protected static class OrganizationTermsBinding<T extends OrganizationTermsDialog> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View positiveView;

    private View negativeView;

    private View closeView;

    protected OrganizationTermsBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup throws if its id is missing from source, and the quoted text names the member
      // in that error. The footer fields must be set before onCreateDialog toggles their
      // visibility.
      target.webView = finder.findRequiredViewAsType(source, R.id.organizationWebView, "field 'webView'", HealthyWebView.class);
      target.popupFooterApproval = finder.findRequiredViewAsType(source, R.id.organizationFooterApproval, "field 'popupFooterApproval'",
          LinearLayout.class);
      target.popupFooterReading = finder.findRequiredViewAsType(source, R.id.organizationFooterReading, "field 'popupFooterReading'",
          LinearLayout.class);
      view = finder.findRequiredView(source, R.id.organizationPositiveButton, "method 'onPositiveButton'");
      positiveView = view;
      // Debouncing drops taps that follow each other too quickly, so the positive action runs once
      // per press.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onPositiveButton();
        }
      });
      view = finder.findRequiredView(source, R.id.organizationNegativeButton, "method 'onNegativeButton'");
      negativeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onNegativeButton();
        }
      });
      // The close id maps to onBackButton, which dismisses just as the negative button does.
      view = finder.findRequiredView(source, R.id.organizationCloseButton, "method 'onBackButton'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onBackButton();
        }
      });
    }
  }
}
