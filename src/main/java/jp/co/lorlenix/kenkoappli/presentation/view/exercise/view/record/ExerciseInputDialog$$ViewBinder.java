package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.d_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class ExerciseInputDialog$$ViewBinder implements e_2<ExerciseInputDialog> {
  @Override
  public Unbinder a(final b_2 finder, final ExerciseInputDialog target, Object source) {
    return new DialogUnbinder(target, finder, source);
  }

  private static final class DialogUnbinder implements Unbinder {
    private ExerciseInputDialog target;

    private View cancelView;

    private View okView;

    DialogUnbinder(final ExerciseInputDialog target, b_2 finder, Object source) {
      this.target = target;

      // The ids here must match the exercise_fragment_record_input layout; the finder is given the
      // field name for its message.
      target.mTopIconView = finder.i(source, R.id.inputTopIcon, "field 'mTopIconView'", ImageView.class);
      target.mTitleView = finder.i(source, R.id.recordInputTitle, "field 'mTitleView'", TextView.class);
      target.mTenThousandPicker = finder.i(source, R.id.tenThousandPicker, "field 'mTenThousandPicker'", NumericPicker.class);
      target.mThousandPicker = finder.i(source, R.id.thousandPicker, "field 'mThousandPicker'", NumericPicker.class);
      target.mDecimalPicker = finder.i(source, R.id.decimalPicker, "field 'mDecimalPicker'", NumericPicker.class);

      View view;
      view = finder.h(source, R.id.recordInputCancel, "method 'onCancelClicked'");
      cancelView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View clicked) {
          target.onCancelClicked();
        }
      });

      // The OK handler receives the clicked view so it can disable it against double submits.
      view = finder.h(source, R.id.recordInputOk, "method 'onOkClicked'");
      okView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View clicked) {
          target.onOkClicked(clicked);
        }
      });

      // Order matters: getValueFromPickers and setPickersFromValue assume ten-thousands,
      // thousands, hundreds, tens, ones, then decimal.
      target.mNumericPickers = d_2.c(new NumericPicker[]{
          (NumericPicker) finder.h(source, R.id.tenThousandPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.h(source, R.id.thousandPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.h(source, R.id.hundredPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.h(source, R.id.tenPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.h(source, R.id.onePicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.h(source, R.id.decimalPicker, "field 'mNumericPickers'")});
    }

    @Override
    public void unbind() {
      ExerciseInputDialog target = this.target;
      // A second unbind is an error, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTopIconView = null;
      target.mTitleView = null;
      target.mTenThousandPicker = null;
      target.mThousandPicker = null;
      target.mDecimalPicker = null;
      target.mNumericPickers = null;

      // Listeners are removed so the views no longer hold the inner classes, and with them the
      // dialog.
      cancelView.setOnClickListener(null);
      cancelView = null;
      okView.setOnClickListener(null);
      okView = null;

      this.target = null;
    }
  }
}
