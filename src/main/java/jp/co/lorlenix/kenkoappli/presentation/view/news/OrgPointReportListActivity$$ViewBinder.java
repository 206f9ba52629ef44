/*
 * Connects three views of the organisation point report screen to the activity's fields. bind
 * wraps the work in a Binding, and its constructor finds each view by id in source and assigns it
 * to the matching field on the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView;
import jp.co.neofirst.kenkoappli.R;

public final class OrgPointReportListActivity$$ViewBinder implements ViewBinder<OrgPointReportListActivity> {
  @Override
  public Unbinder bind(Finder finder, OrgPointReportListActivity target, Object source) {
    return new OrgPointReportListActivity$$ViewBinder.Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private OrgPointReportListActivity target;

    Binding(OrgPointReportListActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: it fails, naming the quoted field, if source has no view with
      // that id or the view is not of the given type.
      target.mNavBar = finder.findRequiredViewAsType(source, R.id.pointReportNavBar, "field 'mNavBar'", NavBar.class);
      target.pointReportCount = finder.findRequiredViewAsType(source, R.id.pointReportCount, "field 'pointReportCount'", PointReportView.class);
      target.pointCountList = finder.findRequiredViewAsType(source, R.id.pointCountList, "field 'pointCountList'", RecyclerView.class);
    }
  }
}
