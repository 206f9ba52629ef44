package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("ALL")
public final class EnrolleeAuthActivity$$ViewBinder implements e_2<EnrolleeAuthActivity> {
  /**
   * Returns an unbinder that binds the next button of the target.
   */
  @Override public Unbinder a(final b_2 finder, final EnrolleeAuthActivity target, Object source) {
    return new EnrolleeAuthActivity$$ViewBinder.NextButtonUnbinder(target, finder, source);
  }

  private static final class NextButtonUnbinder implements Unbinder {
    private EnrolleeAuthActivity target;

    private View view;

    NextButtonUnbinder(final EnrolleeAuthActivity target, b_2 finder, Object source) {
      this.target = target;

      View view;
      // The finder looks the view up by id. The description text is used in its error message.
      view = finder.h(source, R.id.nextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
      target.mNextButton = view;
      this.view = view;
      // A click forwards to onNextButtonClicked.
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View p0) {
          target.onNextButtonClicked();
        }
      });
    }
  }
}
