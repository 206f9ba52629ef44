/*
 * Connects WeightInputDialog to its layout. It fills five display and picker fields plus the OK
 * button by id. It installs debounced click listeners that call onOkButtonClicked and
 * onCloseClicked. unbind clears those fields and both listeners, and throws if it is called a
 * second time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WeightInputDialog$$ViewBinder implements ViewBinder<WeightInputDialog> {
  @Override
  public Unbinder bind(final Finder finder, final WeightInputDialog target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private WeightInputDialog target;

    private View okButtonView;

    /**
     * The close button has no field on the dialog, so this reference is the only way to detach its
     * listener later.
     */
    private View closeButtonView;

    Binding(final WeightInputDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mObjectiveBmi = finder.findRequiredViewAsType(source, R.id.weightInputObjectiveBmi, "field 'mObjectiveBmi'", TextView.class);
      target.mObjectiveWeight = finder.findRequiredViewAsType(source, R.id.weightInputWeight, "field 'mObjectiveWeight'", TextView.class);
      target.mPreviousWeight = finder.findRequiredViewAsType(source, R.id.previousWeight, "field 'mPreviousWeight'", TextView.class);
      target.mPreviousBmi = finder.findRequiredViewAsType(source, R.id.previousBmi, "field 'mPreviousBmi'", TextView.class);
      target.mWeightInputPicker = finder.findRequiredViewAsType(source, R.id.weightInputPicker, "field 'mWeightInputPicker'", WeightInputPicker.class);
      // One view serves both as mOkButton and as the click source for onOkButtonClicked.
      view = finder.findRequiredView(source, R.id.weight_input_ok_button, "field 'mOkButton' and method 'onOkButtonClicked'");
      target.mOkButton = view;
      okButtonView = view;
      // The debouncing listener lets only one click through until the main thread's next pass,
      // which damps rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.weightInputCloseButton, "method 'onCloseClicked'");
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClicked();
        }
      });
    }

    @Override
    public void unbind() {
      WeightInputDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling target first makes a repeated unbind throw instead of clearing twice.
      this.target = null;

      target.mObjectiveBmi = null;
      target.mObjectiveWeight = null;
      target.mPreviousWeight = null;
      target.mPreviousBmi = null;
      target.mWeightInputPicker = null;
      target.mOkButton = null;

      // The listeners are removed through the saved views, because the close button has no target
      // field.
      okButtonView.setOnClickListener(null);
      okButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
