package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class WeeklyBmiInfoView$$ViewBinder implements e_2<WeeklyBmiInfoView> {
  private static final class WeeklyBmiInfoViewUnbinder implements Unbinder {
    private WeeklyBmiInfoView target;

    private View weightInputView;

    WeeklyBmiInfoViewUnbinder(final WeeklyBmiInfoView target, i1.b_2 finder, Object source) {
      this.target = target;

      target.mDurationView = finder.i(source, R.id.selectedDuration, "field 'mDurationView'", TextView.class);
      target.mBmiView = finder.i(source, R.id.selectedBmi, "field 'mBmiView'", TextView.class);
      target.mWeightView = finder.i(source, R.id.selectedWeight, "field 'mWeightView'", TextView.class);
      View view;
      // A single view serves both the mWeightInputButton field and the click handler. It is cast
      // to TextView, and its reference is kept in weightInputView.
      view = finder.h(source, R.id.bmiWeightInputButton, "field 'mWeightInputButton' and method 'onWeightInputClicked'");
      target.mWeightInputButton = (TextView) finder.e(view, R.id.bmiWeightInputButton, "field 'mWeightInputButton'");
      weightInputView = view;
      // Forwards clicks to onWeightInputClicked on the target.
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View v) {
          target.onWeightInputClicked();
        }
      });
      target.mTriangleView = finder.i(source, R.id.bmiTriangleView, "field 'mTriangleView'", TriangleView.class);
    }
  }

  @Override public Unbinder a(i1.b_2 finder, WeeklyBmiInfoView target, Object source) {
    return new WeeklyBmiInfoViewUnbinder(target, finder, source);
  }
}
