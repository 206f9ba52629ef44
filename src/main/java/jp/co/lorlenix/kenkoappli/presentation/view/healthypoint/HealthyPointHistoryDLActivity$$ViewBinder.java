/*
 * Fills every @BindView field of a HealthyPointHistoryDLActivity: the three panels it shares with
 * the simpler history screen, the point summary texts, the month spinner and its arrow, the
 * per-mission rows and separators, and the exchange list. bind hands back an unbinder whose
 * constructor does every lookup in one pass through the ButterKnife Finder, writing directly into
 * the target's package-visible fields. Each lookup passes a description naming the field, which
 * appears in the error raised when the view is missing or has the wrong type. unbind does nothing,
 * so the fields stay set after it is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistoryDLActivity$$ViewBinder<T extends HealthyPointHistoryDLActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new HealthyPointHistoryDLUnbinder(target, finder, source);
  }

  protected static class HealthyPointHistoryDLUnbinder<T extends HealthyPointHistoryDLActivity> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected HealthyPointHistoryDLUnbinder(T target, Finder finder, Object source) {
      // The target is kept for the life of the unbinder, and unbind does not clear it.
      this.target = target;

      target.healthyPointLayout = finder.findRequiredViewAsType(source, R.id.healthyPointLayout, "field 'healthyPointLayout'", ScrollView.class);
      target.healthyPointHistoryCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryCard, "field 'healthyPointHistoryCard'", LinearLayout.class);
      target.healthyPointHistoryNoInfo = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryNoInfo, "field 'healthyPointHistoryNoInfo'", LinearLayout.class);
      // Field names do not always match their ids (mPossesion reads possession_point,
      // mAvailableAppend reads available_apend, mYmList reads yyyymm), so renaming an id means
      // changing it here and in the activity's annotation together.
      target.mPossesion = finder.findRequiredViewAsType(source, R.id.possession_point, "field 'mPossesion'", TextView.class);
      target.mAvailable = finder.findRequiredViewAsType(source, R.id.available_point, "field 'mAvailable'", TextView.class);
      target.mAvailableAppend = finder.findRequiredViewAsType(source, R.id.available_apend, "field 'mAvailableAppend'", TextView.class);
      target.mYmList = finder.findRequiredViewAsType(source, R.id.yyyymm, "field 'mYmList'", Spinner.class);
      target.mYmDown = finder.findRequiredViewAsType(source, R.id.yyyymm_down, "field 'mYmDown'", ImageView.class);
      target.mEveryTitle = finder.findRequiredViewAsType(source, R.id.every_title, "field 'mEveryTitle'", TextView.class);
      target.mWalkLine = finder.findRequiredViewAsType(source, R.id.walk_line, "field 'mWalkLine'", RelativeLayout.class);
      target.mWalkPoint = finder.findRequiredViewAsType(source, R.id.walk_point, "field 'mWalkPoint'", TextView.class);
      target.mCalchkLine = finder.findRequiredViewAsType(source, R.id.calchk_line, "field 'mCalchkLine'", RelativeLayout.class);
      target.mCalchkPoint = finder.findRequiredViewAsType(source, R.id.calchk_point, "field 'mCalchkPoint'", TextView.class);
      target.mWeightLine = finder.findRequiredViewAsType(source, R.id.weight_line, "field 'mWeightLine'", RelativeLayout.class);
      target.mWeightPoint = finder.findRequiredViewAsType(source, R.id.weight_point, "field 'mWeightPoint'", TextView.class);
      target.mOnceTitle = finder.findRequiredViewAsType(source, R.id.once_title, "field 'mOnceTitle'", TextView.class);
      target.mAdviceLine = finder.findRequiredViewAsType(source, R.id.advice_line, "field 'mAdviceLine'", RelativeLayout.class);
      target.mAdvicePoint = finder.findRequiredViewAsType(source, R.id.advice_point, "field 'mAdvicePoint'", TextView.class);
      target.mRiskLine = finder.findRequiredViewAsType(source, R.id.risk_line, "field 'mRiskLine'", RelativeLayout.class);
      target.mRiskPoint = finder.findRequiredViewAsType(source, R.id.risk_point, "field 'mRiskPoint'", TextView.class);
      target.mFirstTitle = finder.findRequiredViewAsType(source, R.id.first_title, "field 'mFirstTitle'", TextView.class);
      target.mFirstLine = finder.findRequiredViewAsType(source, R.id.first_line, "field 'mFirstLine'", RelativeLayout.class);
      target.mFirstPoint = finder.findRequiredViewAsType(source, R.id.first_point, "field 'mFirstPoint'", TextView.class);
      // The three separators are bound as plain View, so only their presence is checked, not their
      // type.
      target.mLine1 = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
      target.mLine2 = finder.findRequiredView(source, R.id.line_2, "field 'mLine2'");
      target.mLine3 = finder.findRequiredView(source, R.id.line_3, "field 'mLine3'");
      target.mSumPoint = finder.findRequiredViewAsType(source, R.id.sum_point, "field 'mSumPoint'", TextView.class);
      // mExchgList is bound from excanged_list; the activity later sets its height by hand from
      // its rows.
      target.mExchgList = finder.findRequiredViewAsType(source, R.id.excanged_list, "field 'mExchgList'", ListView.class);
    }
  }
}
