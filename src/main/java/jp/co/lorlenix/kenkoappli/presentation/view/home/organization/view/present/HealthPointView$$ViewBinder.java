/*
 * Connects HealthPointView to its layout: five TextViews are written straight into the view's
 * package-private fields, and two buttons get debounced listeners that call onExchangeClicked and
 * onHistoryClicked. The fields are set inside the binding constructor, so they are ready as soon
 * as ButterKnife.bind returns. unbind reverses both steps: it nulls the view's fields, then
 * detaches the listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class HealthPointView$$ViewBinder implements ViewBinder<HealthPointView> {
  @Override
  public Unbinder bind(Finder finder, final HealthPointView target, Object source) {
    return new PointBinding(target, finder, source);
  }

  private static final class PointBinding implements Unbinder {
    private HealthPointView target;

    private View viewPointExchange;

    private View viewSeePointHistory;

    PointBinding(final HealthPointView target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType checks both that the id exists and that the view is a TextView; a
      // missing id or a wrong view type fails here, with the quoted field name in the message.
      target.mPointValueView = finder.findRequiredViewAsType(source, R.id.orgPointValue, "field 'mPointValueView'", TextView.class);
      target.mLosePointView = finder.findRequiredViewAsType(source, R.id.orgLosePoint, "field 'mLosePointView'", TextView.class);
      target.mLosePointSeparatorView = finder.findRequiredViewAsType(source, R.id.orgLosePointSeparator, "field 'mLosePointSeparatorView'", TextView.class);
      target.mLosePointValueView = finder.findRequiredViewAsType(source, R.id.orgLosePointValue, "field 'mLosePointValueView'", TextView.class);
      target.mAddPointDayValueView = finder.findRequiredViewAsType(source, R.id.orgAddPointDayValue, "field 'mAddPointDayValueView'", TextView.class);
      view = finder.findRequiredView(source, R.id.orgPointExchange, "method 'onExchangeClicked'");
      viewPointExchange = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onExchangeClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgSeePointHistory, "method 'onHistoryClicked'");
      viewSeePointHistory = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onHistoryClicked();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The view's fields are cleared while target is still set, because after the next step
      // nothing here can reach them.
      target.mPointValueView = null;
      target.mLosePointView = null;
      target.mLosePointSeparatorView = null;
      target.mLosePointValueView = null;
      target.mAddPointDayValueView = null;
      target = null;

      // Only the two buttons carry listeners, so only they need detaching; the TextViews were
      // never given any.
      viewPointExchange.setOnClickListener(null);
      viewPointExchange = null;
      viewSeePointHistory.setOnClickListener(null);
      viewSeePointHistory = null;
    }
  }
}
