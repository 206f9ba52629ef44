/*
 * Wires a CommonPullDownView to its inflated layout. The editText view becomes the target's
 * textView, and taps on it reach launchPicker through a debouncing click listener. The
 * prefectureErrorMessage view becomes errorMessageView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("all")
public final class CommonPullDownView$$ViewBinder implements ViewBinder<CommonPullDownView> {
  @Override
  public Unbinder bind(Finder finder, final CommonPullDownView target, Object source) {
    // A fresh unbinder is built on each call, and all lookups and listener wiring happen in its
    // constructor, so binding is complete once this returns.
    return new CommonPullDownViewUnbinder(target, finder, source);
  }

  private static final class CommonPullDownViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private CommonPullDownView target;

    private View view;

    CommonPullDownViewUnbinder(final CommonPullDownView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the layout lacks editText, and the description string names the
      // field and method that needed it in that failure message.
      view = finder.findRequiredView(source, R.id.editText, "field 'textView' and method 'launchPicker'");
      target.textView = finder.castView(view, R.id.editText, "field 'textView'");
      this.view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.launchPicker();
        }
      });
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
    }
  }
}
