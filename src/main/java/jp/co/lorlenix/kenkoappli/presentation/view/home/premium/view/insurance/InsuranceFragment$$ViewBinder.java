/*
 * Connects InsuranceFragment's periodic check menu field and its four menu clicks to the views
 * found under source, and clears the field again on unbind. Each click passes through a debouncing
 * listener to the fragment's matching handler. Every view is looked up as required, so a layout
 * lacking one of the four ids makes binding fail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.insurance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PrmAnnualCheckMenuView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the periodic check menu and wires the four menu clicks of InsuranceFragment.
 */
public final class InsuranceFragment$$ViewBinder implements ViewBinder<InsuranceFragment> {
  @Override
  public Unbinder bind(Finder finder, final InsuranceFragment target, Object source) {
    // All the wiring happens in the unbinder's constructor, and the returned object keeps the
    // target so unbind can clear it.
    return new InsuranceFragmentUnbinder(target, finder, source);
  }

  private static final class InsuranceFragmentUnbinder implements Unbinder {
    private InsuranceFragment target;

    InsuranceFragmentUnbinder(final InsuranceFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The periodic check view is both stored in mPeriodicCheckMenu and given a click listener;
      // the other three views only get listeners and are not kept in fields.
      view = finder.findRequiredView(source, R.id.prmInsurancePeriodicCheck, "field 'mPeriodicCheckMenu' and method 'onPeriodicCheckClicked'");
      target.mPeriodicCheckMenu = finder.castView(view, R.id.prmInsurancePeriodicCheck, "field 'mPeriodicCheckMenu'");
      // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
      // opens only one screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPeriodicCheckClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmInsuranceCustomer, "method 'onCustomerClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCustomerClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmInsurancePresent, "method 'onPresentClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPresentClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.prmInsuranceProduct, "method 'onProductClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onProductClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Only the single bound field needs clearing; the click listeners are left on the views.
      target.mPeriodicCheckMenu = null;
      target = null;
    }
  }
}
