/*
 * Connects the two buttons of CalorieCheckDialog to its handlers and can disconnect them later.
 * The unbinder's constructor finds the close view and then the launch view in source, using the
 * same local for both. It stores each view and attaches debounced listeners that call
 * onCloseButtonClicked and onLaunchButtonClicked. unbind clears both listeners and all references.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class CalorieCheckDialog$$ViewBinder implements ViewBinder<CalorieCheckDialog> {
  @Override
  public Unbinder bind(Finder finder, CalorieCheckDialog target, Object source) {
    return new CalorieCheckDialogUnbinder(target, finder, source);
  }

  private static final class CalorieCheckDialogUnbinder
      implements Unbinder {
    private CalorieCheckDialog target;

    private View closeView;

    private View launchView;

    CalorieCheckDialogUnbinder(final CalorieCheckDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.calorieCheckPopupClose, "method 'onCloseButtonClicked'");
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseButtonClicked();
        }
      });
      // The local view is reused here, so closeView has to be stored before this lookup overwrites
      // it.
      view = finder.findRequiredView(source, R.id.calorieCheckLaunchButton, "method 'onLaunchButtonClicked'");
      launchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLaunchButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, and a repeat call
      // throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      this.closeView.setOnClickListener(null);
      this.closeView = null;
      this.launchView.setOnClickListener(null);
      this.launchView = null;
    }
  }
}
