package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewGroup;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class BmiGraphFragment$$ViewBinder implements e_2<BmiGraphFragment> {
  private static final class BmiGraphFragmentUnbinder implements Unbinder {
    private BmiGraphFragment target;

    /**
     * Binds the container, selection line, line graph and objective icon by id from source.
     * onCreateView uses all four without null checks.
     */
    BmiGraphFragmentUnbinder(BmiGraphFragment target, i1.b_2 finder, Object source) {
      this.target = target;

      target.mBarGraphContainer = finder.i(source, R.id.bmiBarGraphContainer, "field 'mBarGraphContainer'", ViewGroup.class);
      target.mBmiSelectLineView = finder.i(source, R.id.bmiSelectLineView, "field 'mBmiSelectLineView'", BmiSelectLineView.class);
      target.mBmiLineGraphView = finder.i(source, R.id.bmiLineGraphView, "field 'mBmiLineGraphView'", BmiLineGraphView.class);
      target.mObjectiveBmiIcon = finder.i(source, R.id.objectiveBmiIcon, "field 'mObjectiveBmiIcon'", ObjectiveBmiIcon.class);
    }
  }

  @Override public Unbinder a(i1.b_2 finder, BmiGraphFragment target, Object source) {
    return new BmiGraphFragmentUnbinder(target, finder, source);
  }
}
