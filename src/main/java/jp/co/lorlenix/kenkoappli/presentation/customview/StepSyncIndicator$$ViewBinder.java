/*
 * Binds StepSyncIndicator's label and footprint icon from source by resource id, typed on T so
 * that subclasses reuse it. The unbinder keeps the target, and its unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

@SuppressWarnings("squid:S1192")
public class StepSyncIndicator$$ViewBinder<T extends StepSyncIndicator> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new StepSyncIndicator$$ViewBinder.StepSyncIndicatorUnbinder<>(target, finder, source);
  }

  protected static class StepSyncIndicatorUnbinder<T extends StepSyncIndicator> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected StepSyncIndicatorUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required and fail with their description string if the id is missing from
      // source.
      target.labelView = finder.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
      target.footPrintIcon = finder.findRequiredViewAsType(source, R.id.icon_footprint, "field 'footPrintIcon'", ImageView.class);
    }
  }
}
