/*
 * Binds the point report view's period label and list, found by id in source, to the target's
 * durationLabel and pointCountList when bind creates a Binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PointReportView$$ViewBinder implements ViewBinder<PointReportView> {
  @Override
  public Unbinder bind(Finder finder, PointReportView target, Object source) {
    return new PointReportView$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private PointReportView target;

    Binding(PointReportView target, Finder finder, Object source) {
      this.target = target;

      target.durationLabel = finder.findRequiredViewAsType(source, R.id.pointDuration, "field 'durationLabel'", TextView.class);
      // Each lookup fails with the quoted field name if the view is missing or of another type.
      target.pointCountList = finder.findRequiredViewAsType(source, R.id.pointCountList, "field 'pointCountList'", RecyclerView.class);
    }
  }
}
