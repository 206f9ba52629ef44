package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class AbsNumericInputView$$ViewBinder<T extends AbsNumericInputView> implements e_2<T> {

  @Override
public Unbinder a(final b_2 finder, T target, Object source) {
    return new NumericInputUnbinder<>(target, finder, source);
  }

  protected static class NumericInputUnbinder<T extends AbsNumericInputView> implements Unbinder {
    protected T target;

    private View valueClickView;

    protected NumericInputUnbinder(T target, b_2 finder, Object source) {
      this.target = target;

      target.titleView = finder.i(source, R.id.numericInputTitle, "field 'titleView'", TextView.class);
      target.titleViewForCampaign = finder.i(source, R.id.numericInputTitleForCampaign, "field 'titleViewForCampaign'", TextView.class);
      View view;
      // One view serves both as the valueView field and as the click target.
      view = finder.h(source, R.id.numericInputValue, "field 'valueView' and method 'onClick'");
      target.valueView = (TextView) finder.e(view, R.id.numericInputValue, "field 'valueView'");
      valueClickView = view;
      // Clicks are routed to onClick, which applies the one-second tap guard.
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onClick(v);
        }
      });
      target.errorMessageView = finder.i(source, R.id.numericInputErrorMessage, "field 'errorMessageView'", TextView.class);
    }
  }
}
