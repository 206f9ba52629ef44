/*
 * Binds the seven day stamps of PremiumWeeklyStepPerformanceView through ButterKnife's ViewBinder
 * interface: bind creates a Binding, whose constructor looks up each stamp by id in source and
 * stores all seven as one list on the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PremiumWeeklyStepPerformanceView$$ViewBinder<T extends PremiumWeeklyStepPerformanceView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends PremiumWeeklyStepPerformanceView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // The list order is the index rule that setSteps relies on: 0 is Sunday and 6 is Saturday.
      // findRequiredView throws if any id is missing from source, with mStampViewList named in the
      // message, so a layout that lacks a day fails when binding instead of later.
      target.mStampViewList = Utils.listOf(
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_sunday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_monday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_tuesday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_wednesday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_thursday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_friday, "field 'mStampViewList'"), 
          (PremiumStampView) finder.findRequiredView(source, R.id.premium_organization_stamp_saturday, "field 'mStampViewList'"));
    }
  }
}
