/*
 * Fills the three layout fields of a HealthyPointHistoryActivity from its view hierarchy. bind
 * returns an unbinder whose constructor looks up each id through the ButterKnife Finder and casts
 * it to the field's type. The unbinder keeps the target, but its unbind leaves the fields set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistoryActivity$$ViewBinder<T extends HealthyPointHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new HealthyPointHistoryActivityUnbinder(target, finder, source);
  }

  protected static class HealthyPointHistoryActivityUnbinder<T extends HealthyPointHistoryActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected HealthyPointHistoryActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType raises an error naming the quoted field when the id is missing or
      // the view has another type, so the layout must contain all three views.
      target.healthyPointLayout = finder.findRequiredViewAsType(source, R.id.healthyPointLayout, "field 'healthyPointLayout'", ScrollView.class);
      target.healthyPointHistoryCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryCard, "field 'healthyPointHistoryCard'", LinearLayout.class);
      target.healthyPointHistoryNoInfo = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryNoInfo, "field 'healthyPointHistoryNoInfo'", LinearLayout.class);
    }
  }
}
