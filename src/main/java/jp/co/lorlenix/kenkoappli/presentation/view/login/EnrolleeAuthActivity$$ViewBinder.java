/*
 * Binds the activity's next button. It looks the view up by id, stores it in mNextButton and
 * routes clicks to onNextButtonClicked through a debouncing listener that drops rapid repeat
 * clicks. unbind is empty, so the field and the listener stay in place.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class EnrolleeAuthActivity$$ViewBinder implements ViewBinder<EnrolleeAuthActivity> {
  @Override public Unbinder bind(final Finder finder, final EnrolleeAuthActivity target, Object source) {
    return new EnrolleeAuthActivity$$ViewBinder.NextButtonUnbinder(target, finder, source);
  }

  private static final class NextButtonUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private EnrolleeAuthActivity target;

    private View view;

    NextButtonUnbinder(final EnrolleeAuthActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if the layout has no nextButton, naming the field and method in the message, so
      // both activity layouts need that id.
      view = finder.findRequiredView(source, R.id.nextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
      target.mNextButton = view;
      this.view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNextButtonClicked();
        }
      });
    }
  }
}
