/*
 * Fills the graph fragment's four view fields (bar container, selection line, line graph and
 * objective icon) from the inflated layout passed as source. Each view is looked up by id with a
 * required typed lookup, which fails and names the field when the view is missing. unbind does
 * nothing, so the fragment keeps these references.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.ViewGroup;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class BmiGraphFragment$$ViewBinder implements ViewBinder<BmiGraphFragment> {
  private static final class BmiGraphFragmentUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private BmiGraphFragment target;

    BmiGraphFragmentUnbinder(BmiGraphFragment target, Finder finder, Object source) {
      this.target = target;

      // The container has to be bound before onCreateView adds bar views to it.
      target.mBarGraphContainer = finder.findRequiredViewAsType(source, R.id.bmiBarGraphContainer, "field 'mBarGraphContainer'", ViewGroup.class);
      target.mBmiSelectLineView = finder.findRequiredViewAsType(source, R.id.bmiSelectLineView, "field 'mBmiSelectLineView'", BmiSelectLineView.class);
      target.mBmiLineGraphView = finder.findRequiredViewAsType(source, R.id.bmiLineGraphView, "field 'mBmiLineGraphView'", BmiLineGraphView.class);
      target.mObjectiveBmiIcon = finder.findRequiredViewAsType(source, R.id.objectiveBmiIcon, "field 'mObjectiveBmiIcon'", ObjectiveBmiIcon.class);
    }
  }

  @Override public Unbinder bind(Finder finder, BmiGraphFragment target, Object source) {
    return new BmiGraphFragmentUnbinder(target, finder, source);
  }
}
