/*
 * Wires the six tap targets of HealthPointActionView to its click handlers and later detaches
 * them. bind creates an ActionBinding, whose constructor looks up each view by id inside source,
 * keeps the view and attaches a DebouncingOnClickListener that calls the matching method on
 * target. The kept view references exist only so unbind can remove those listeners again. unbind
 * may run once per binding, since a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class HealthPointActionView$$ViewBinder implements ViewBinder<HealthPointActionView> {
  @Override
  public Unbinder bind(Finder finder, final HealthPointActionView target, Object source) {
    return new ActionBinding(target, finder, source);
  }

  /**
   * Holds target and the six clickable views between construction and unbind; target also serves
   * as the flag that tells whether the binding is still live.
   */
  private static final class ActionBinding implements Unbinder {
    private HealthPointActionView target;

    private View viewPointGrantList;

    private View viewWalk;

    private View viewCalorieCheck;

    private View viewWeightInput;

    private View viewMedicalAdvice;

    private View viewRiskCheck;

    ActionBinding(final HealthPointActionView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is not found inside source, and the quoted text names the
      // handler in that failure message, so a layout lacking any of these ids stops binding here
      // rather than later on tap.
      view = finder.findRequiredView(source, R.id.orgPointGrantList, "method 'onPointItemsClicked'");
      viewPointGrantList = view;
      // A DebouncingOnClickListener routes the tap through doClick and drops a repeat tap that
      // arrives before the first has been handled, so a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPointItemsClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgPointWalk, "method 'onWalkClicked'");
      viewWalk = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onWalkClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgPointCalorieCheck, "method 'onCalorieClicked'");
      viewCalorieCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCalorieClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgPointWeightInput, "method 'onWeightInputClicked'");
      viewWeightInput = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onWeightInputClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgPointMedicalAdvice, "method 'onMedicalAdviceClicked'");
      viewMedicalAdvice = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMedicalAdviceClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgPointRiskCheck, "method 'onRiskCheckClicked'");
      viewRiskCheck = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRiskCheckClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // Nulling target right after the check marks the binding as spent; a second unbind throws
      // here instead of calling methods on views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      // Each listener is removed before its field is cleared, so the views stop holding listeners
      // that capture target and can no longer trigger its handlers.
      viewPointGrantList.setOnClickListener(null);
      viewPointGrantList = null;
      viewWalk.setOnClickListener(null);
      viewWalk = null;
      viewCalorieCheck.setOnClickListener(null);
      viewCalorieCheck = null;
      viewWeightInput.setOnClickListener(null);
      viewWeightInput = null;
      viewMedicalAdvice.setOnClickListener(null);
      viewMedicalAdvice = null;
      viewRiskCheck.setOnClickListener(null);
      viewRiskCheck = null;
    }
  }
}
