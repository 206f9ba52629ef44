package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the labels, the picker and the two buttons, routing the OK and close clicks to the
 * dialog's handlers.
 */
public final class WeightInputDialog$$ViewBinder implements e_2<WeightInputDialog> {
  @Override
  public Unbinder a(final i1.b_2 finder, final WeightInputDialog target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private WeightInputDialog target;

    private View okButtonView;

    private View closeButtonView;

    Binding(final WeightInputDialog target, i1.b_2 finder, Object source) {
      this.target = target;

      View view;
      target.mObjectiveBmi = finder.i(source, R.id.weightInputObjectiveBmi, "field 'mObjectiveBmi'", TextView.class);
      target.mObjectiveWeight = finder.i(source, R.id.weightInputWeight, "field 'mObjectiveWeight'", TextView.class);
      target.mPreviousWeight = finder.i(source, R.id.previousWeight, "field 'mPreviousWeight'", TextView.class);
      target.mPreviousBmi = finder.i(source, R.id.previousBmi, "field 'mPreviousBmi'", TextView.class);
      target.mWeightInputPicker = finder.i(source, R.id.weightInputPicker, "field 'mWeightInputPicker'", WeightInputPicker.class);
      // mOkButton and the click target are the same view, so disabling it also blocks
      // onOkButtonClicked.
      view = finder.h(source, R.id.weight_input_ok_button, "field 'mOkButton' and method 'onOkButtonClicked'");
      target.mOkButton = view;
      okButtonView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View p0) {
          target.onOkButtonClicked();
        }
      });
      view = finder.h(source, R.id.weightInputCloseButton, "method 'onCloseClicked'");
      closeButtonView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View p0) {
          target.onCloseClicked();
        }
      });
    }

    @Override
    public void unbind() {
      WeightInputDialog target = this.target;
      // Target is cleared on the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mObjectiveBmi = null;
      target.mObjectiveWeight = null;
      target.mPreviousWeight = null;
      target.mPreviousBmi = null;
      target.mWeightInputPicker = null;
      target.mOkButton = null;

      // Click listeners are detached so the views no longer call back into the dialog.
      okButtonView.setOnClickListener(null);
      okButtonView = null;
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
