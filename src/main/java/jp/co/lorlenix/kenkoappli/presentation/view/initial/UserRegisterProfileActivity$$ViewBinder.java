package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity$$ViewBinder;
import jp.co.neofirst.kenkoappli.R;

/**
 * Adds only the profile Next button; all the other profile bindings come from the base binder.
 */
public final class UserRegisterProfileActivity$$ViewBinder extends BaseProfileActivity$$ViewBinder<UserRegisterProfileActivity> {
  @Override
  public Unbinder a(b_2 finder, UserRegisterProfileActivity target, Object source) {
    return new UserRegisterProfileActivity$$ViewBinder.RegisterProfileUnbinder(target, finder, source);
  }

  private static final class RegisterProfileUnbinder extends BaseProfileActivity$$ViewBinder.ProfileActivityUnbinder<UserRegisterProfileActivity> {
    private View nextButton;

    RegisterProfileUnbinder(final UserRegisterProfileActivity target, b_2 finder,
        Object source) {
      // The base constructor runs first, so the shared fields are bound before this click listener
      // is set.
      super(target, finder, source);

      View view;
      view = finder.h(source, R.id.profileNextButton, "method 'onNextButton'");
      nextButton = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View v) {
          target.onNextButton();
        }
      });
    }

    @Override
    public void unbind() {
      // The subclass listener is cleared before super.unbind, which nulls the shared bindings and
      // the target.
      nextButton.setOnClickListener(null);
      nextButton = null;

      super.unbind();
    }
  }
}
