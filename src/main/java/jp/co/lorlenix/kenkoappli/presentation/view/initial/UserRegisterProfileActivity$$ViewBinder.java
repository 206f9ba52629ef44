/*
 * Adds the profile screen's next button to the shared profile binder. The super constructor binds
 * the base fields first; then the button gets a debounced listener that calls onNextButton. unbind
 * detaches that listener before handing the rest to the base unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterProfileActivity$$ViewBinder extends BaseProfileActivity$$ViewBinder<UserRegisterProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterProfileActivity target, Object source) {
    return new UserRegisterProfileActivity$$ViewBinder.RegisterProfileUnbinder(target, finder, source);
  }

  private static final class RegisterProfileUnbinder extends BaseProfileActivity$$ViewBinder.ProfileActivityUnbinder<UserRegisterProfileActivity> {
    private View nextButton;

    RegisterProfileUnbinder(final UserRegisterProfileActivity target, Finder finder,
        Object source) {
      super(target, finder, source);

      View view;
      // Bound only for its click method, so the activity gets no field for this view.
      view = finder.findRequiredView(source, R.id.profileNextButton, "method 'onNextButton'");
      nextButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNextButton();
        }
      });
    }

    @Override
    public void unbind() {
      // The subclass releases its own listener before the base unbinder clears the shared
      // bindings.
      nextButton.setOnClickListener(null);
      nextButton = null;

      super.unbind();
    }
  }
}
