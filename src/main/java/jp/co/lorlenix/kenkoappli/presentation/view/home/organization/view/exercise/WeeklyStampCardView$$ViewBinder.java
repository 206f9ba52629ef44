/*
 * Connects a WeeklyStampCardView to its inflated layout: bind creates an Unbinder whose
 * constructor assigns each annotated field by id and attaches click listeners that call back into
 * the card. Fields are filled before listeners are set, and every lookup is required, so a layout
 * missing any of these ids fails at bind time with the quoted name in the message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;
import jp.co.neofirst.kenkoappli.R;

public final class WeeklyStampCardView$$ViewBinder implements ViewBinder<WeeklyStampCardView> {
  @Override
  public Unbinder bind(Finder finder, WeeklyStampCardView view, Object source) {
    return new WeeklyStampCardUnbinder(view, finder, source);
  }

  private static final class WeeklyStampCardUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private WeeklyStampCardView target;

    private View goToQOLismView;

    private View pastStepsView;

    WeeklyStampCardUnbinder(WeeklyStampCardView target, Finder finder, Object source) {
      this.target = target;

      target.mWeeklyStampsView = finder.findRequiredViewAsType(source, R.id.orgWeeklyStamps, "field 'mWeeklyStampsView'", WeeklyStampsView.class);
      target.mStepsAndCalorieView = finder.findRequiredViewAsType(source, R.id.orgStepsAndCalorie, "field 'mStepsAndCalorieView'", StepsAndCalorieView.class);
      target.mAverageStepsView = finder.findRequiredViewAsType(source, R.id.orgAverageSteps, "field 'mAverageStepsView'", AverageStepsView.class);
      target.mOrgMenuLottoView = finder.findRequiredViewAsType(source, R.id.orgWeeklyLotto, "field 'mOrgMenuLottoView'", OrgMenuLottoView.class);
      target.mRibbonMesageView = finder.findRequiredViewAsType(source, R.id.orgLottoRibbonMessage, "field 'mRibbonMesageView'", TextView.class);
      target.mTopRibbon = finder.findRequiredViewAsType(source, R.id.topRibbon, "field 'mTopRibbon'", ViewGroup.class);
      View view;
      // The goToQOLismButton id backs both a field and a click handler, so one lookup serves both,
      // and castView narrows the found view to the field's type.
      view = finder.findRequiredView(source, R.id.goToQOLismButton, "field 'mGoToQOLismButton' and method 'onGoToQOLismClicked'");
      target.mGoToQOLismButton = finder.castView(view, R.id.goToQOLismButton, "field 'mGoToQOLismButton'");
      goToQOLismView = view;
      // DebouncingOnClickListener drops further clicks until the current one has been handled, so
      // a rapid double tap triggers the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onGoToQOLismClicked();
        }
      });
      // orgPastSteps has no field on the card; only its click is wired, to onPastStepsClicked.
      view = finder.findRequiredView(source, R.id.orgPastSteps, "method 'onPastStepsClicked'");
      pastStepsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onPastStepsClicked();
        }
      });
    }
  }
}
