/*
 * Wires a StepsAndCalorieView to its layout: bind returns an Unbinder whose constructor looks up
 * the three value tiles by id and stores them, in a fixed order, as the view's mValueViews list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class StepsAndCalorieView$$ViewBinder implements ViewBinder<StepsAndCalorieView> {
  @Override
  public Unbinder bind(Finder finder, StepsAndCalorieView view, Object source) {
    return new StepsAndCalorieUnbinder(view, finder, source);
  }

  private static final class StepsAndCalorieUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private StepsAndCalorieView target;

    StepsAndCalorieUnbinder(StepsAndCalorieView target, Finder finder, Object source) {
      this.target = target;

      // The list keeps array order (today's steps, remaining steps, calorie), which is the order
      // setData updates them; findRequiredView fails with the quoted field name if an id is absent
      // from the layout.
      target.mValueViews = Utils.listOf(new AbsOrgValueView[]{
          (AbsOrgValueView) finder.findRequiredView(source, R.id.orgTodaysSteps, "field 'mValueViews'"),
          (AbsOrgValueView) finder.findRequiredView(source, R.id.orgRemainingSteps, "field 'mValueViews'"),
          (AbsOrgValueView) finder.findRequiredView(source, R.id.orgCalorie, "field 'mValueViews'")});
    }
  }
}
