package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

@SuppressWarnings("squid:S1192")
public class StepSyncIndicator$$ViewBinder<T extends StepSyncIndicator> implements binding.ViewBinder<T> {
  @Override
  public Unbinder bind(binding.ViewFinder finder, T target, Object source) {
    // Views are looked up once at bind time, and the unbinder keeps only the target.
    return new StepSyncIndicator$$ViewBinder.StepSyncIndicatorUnbinder<>(target, finder, source);
  }

  protected static class StepSyncIndicatorUnbinder<T extends StepSyncIndicator> implements Unbinder {
    protected T target;

    protected StepSyncIndicatorUnbinder(T target, binding.ViewFinder finder, Object source) {
      this.target = target;

      // This binds only fields; StepSyncIndicator has no click handlers.
      target.labelView = finder.findViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
      target.footPrintIcon = finder.findViewAsType(source, R.id.icon_footprint, "field 'footPrintIcon'", ImageView.class);
    }
  }
}
