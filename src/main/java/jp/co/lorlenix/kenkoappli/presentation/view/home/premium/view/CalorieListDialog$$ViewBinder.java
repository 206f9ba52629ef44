/*
 * Butter Knife binder for CalorieListDialog. The unbinder's constructor looks up four fields in
 * the source: scroll view, toggle button, formula image and calorie list. It also attaches
 * debounced click listeners to the toggle and close buttons, which call toggleFormula and
 * onCloseClicked. It keeps its own references to those two clickable views, so unbind can remove
 * their listeners after the dialog's fields are nulled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class CalorieListDialog$$ViewBinder implements ViewBinder<CalorieListDialog> {
  @Override public Unbinder bind(final Finder finder, final CalorieListDialog target,
      Object source) {
    return new CalorieListDialogUnbinder(target, finder, source);
  }

  private static final class CalorieListDialogUnbinder implements Unbinder {
    private CalorieListDialog target;

    private View toggleButtonView;

    private View closeButtonView;

    CalorieListDialogUnbinder(final CalorieListDialog target, Finder finder, Object source) {
      this.target = target;

      target.mScrollView = finder.findRequiredViewAsType(source, R.id.calorieListScrollView, "field 'mScrollView'", ScrollView.class);
      View view;
      // One lookup fills the mToggleButton field and also receives the click listener, which is
      // why the description names both.
      view = finder.findRequiredView(source, R.id.calorieFormulaToggleButton, "field 'mToggleButton' and method 'toggleFormula'");
      target.mToggleButton = view;
      toggleButtonView = view;
      // DebouncingOnClickListener forwards to doClick but ignores clicks that arrive before its
      // posted re-enable runs, so near-simultaneous clicks fire the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.toggleFormula();
        }
      });
      target.mFormulaImageView = finder.findRequiredView(source, R.id.calorieFormulaImage, "field 'mFormulaImageView'");
      target.mCalorieListView = finder.findRequiredViewAsType(source, R.id.appTopCalorieListView, "field 'mCalorieListView'", ListView.class);
      // The close button has no field; it is looked up only to attach the listener.
      view = finder.findRequiredView(source, R.id.calorieListClose, "method 'onCloseClicked'");
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onCloseClicked();
        }
      });
    }

    @Override
    public void unbind() {
      CalorieListDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mScrollView = null;
      target.mToggleButton = null;
      target.mFormulaImageView = null;
      target.mCalorieListView = null;

      // The listeners are removed because the anonymous classes capture target, and the views
      // would otherwise keep the dialog reachable.
      toggleButtonView.setOnClickListener(null);
      toggleButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;

      this.target = null;
    }
  }
}
