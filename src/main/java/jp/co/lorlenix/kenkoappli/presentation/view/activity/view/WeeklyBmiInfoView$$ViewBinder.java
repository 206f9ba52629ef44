/*
 * Fills WeeklyBmiInfoView's five view fields by id from the inflated layout and wires the weight
 * input button's clicks to onWeightInputClicked. Each lookup is required and fails with the quoted
 * description when the view is absent. Clicks go through ButterKnife's debouncing listener, which
 * drops rapid repeated clicks. unbind does nothing, so the fields and the listener stay attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WeeklyBmiInfoView$$ViewBinder implements ViewBinder<WeeklyBmiInfoView> {
  private static final class WeeklyBmiInfoViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private WeeklyBmiInfoView target;

    private View weightInputView;

    WeeklyBmiInfoViewUnbinder(final WeeklyBmiInfoView target, Finder finder, Object source) {
      this.target = target;

      target.mDurationView = finder.findRequiredViewAsType(source, R.id.selectedDuration, "field 'mDurationView'", TextView.class);
      target.mBmiView = finder.findRequiredViewAsType(source, R.id.selectedBmi, "field 'mBmiView'", TextView.class);
      target.mWeightView = finder.findRequiredViewAsType(source, R.id.selectedWeight, "field 'mWeightView'", TextView.class);
      View view;
      // The button is first found as a plain View so the same view can both be cast for the field
      // and receive the click listener.
      view = finder.findRequiredView(source, R.id.bmiWeightInputButton, "field 'mWeightInputButton' and method 'onWeightInputClicked'");
      target.mWeightInputButton = (TextView) finder.castView(view, R.id.bmiWeightInputButton, "field 'mWeightInputButton'");
      weightInputView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onWeightInputClicked();
        }
      });
      target.mTriangleView = finder.findRequiredViewAsType(source, R.id.bmiTriangleView, "field 'mTriangleView'", TriangleView.class);
    }
  }

  @Override public Unbinder bind(Finder finder, WeeklyBmiInfoView target, Object source) {
    return new WeeklyBmiInfoViewUnbinder(target, finder, source);
  }
}
