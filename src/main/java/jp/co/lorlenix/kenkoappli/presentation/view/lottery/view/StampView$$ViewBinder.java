/*
 * Binds a stamp view's container, step-count text and date text by resource id. Each child is
 * required to exist. Because the stamp has no click listener, `unbind` only nulls the three
 * fields, and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class StampView$$ViewBinder implements ViewBinder<StampView> {
  @Override
  public Unbinder bind(Finder finder, StampView target, Object source) {
    // All lookups happen in the binding's constructor.
    return new StampViewBinding(target, finder, source);
  }

  private static final class StampViewBinding implements Unbinder {
    private StampView target;

    StampViewBinding(StampView target, Finder finder, Object source) {
      this.target = target;

      // The container is kept as a plain `View`, since only its background is changed. The two
      // text views are checked to be `TextView`s.
      target.stampContainer = finder.findRequiredView(source, R.id.lotteryStampContainer, "field 'stampContainer'");
      target.stepsTextView = finder.findRequiredViewAsType(source, R.id.lotteryStampText, "field 'stepsTextView'", TextView.class);
      target.recDateView = finder.findRequiredViewAsType(source, R.id.lotteryStampDate, "field 'recDateView'", TextView.class);
    }

    @Override
    public void unbind() {
      StampView target = this.target;
      // `target` is null after the first `unbind`, so repeating the call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.stampContainer = null;
      target.stepsTextView = null;
      target.recDateView = null;

      this.target = null;
    }
  }
}
