/*
 * Fills an AbsNumericInputView's fields from its inflated layout by id and routes clicks on the
 * value view to target.onClick. bind only creates a NumericInputUnbinder, whose constructor does
 * every lookup and listener hookup; its unbind does nothing, so the fields stay assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AbsNumericInputView$$ViewBinder<T extends AbsNumericInputView> implements ViewBinder<T> {

  @Override
public Unbinder bind(final Finder finder, T target, Object source) {
    return new NumericInputUnbinder<>(target, finder, source);
  }

  protected static class NumericInputUnbinder<T extends AbsNumericInputView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    private View valueClickView;

    protected NumericInputUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail if the id is absent or the view is not a TextView; the string names
      // the field in that error message.
      target.titleView = finder.findRequiredViewAsType(source, R.id.numericInputTitle, "field 'titleView'", TextView.class);
      target.titleViewForCampaign = finder.findRequiredViewAsType(source, R.id.numericInputTitleForCampaign, "field 'titleViewForCampaign'", TextView.class);
      View view;
      // One view lookup serves both the valueView field and the click hookup, so the two always
      // refer to the same view.
      view = finder.findRequiredView(source, R.id.numericInputValue, "field 'valueView' and method 'onClick'");
      target.valueView = (TextView) finder.castView(view, R.id.numericInputValue, "field 'valueView'");
      valueClickView = view;
      // The debouncing listener suppresses rapid repeat clicks before they reach onClick, adding
      // to the view's own one-second guard.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The error view is bound here but its visibility is only changed by showErrorMessage and
      // hideErrorMessage.
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.numericInputErrorMessage, "field 'errorMessageView'", TextView.class);
    }
  }
}
