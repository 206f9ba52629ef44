/*
 * Binds UserRegisterConfirmActivity's navigation bar, text views and confirmation rows by id from
 * source into its package-private fields. It also wires a debounced click listener on the next
 * button to onNextClicked. ConfirmBinding holds the activity and the button so unbind can null
 * every field, detach the listener and then refuse a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NewProfileItemView;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterConfirmActivity$$ViewBinder implements ViewBinder<UserRegisterConfirmActivity> {
  @Override
  public Unbinder bind(final Finder finder, final UserRegisterConfirmActivity target, Object source) {
    // A new binding is made per bind call, and only the returned Unbinder can undo it.
    return new ConfirmBinding(target, finder, source);
  }

  private static final class ConfirmBinding implements Unbinder {
    private UserRegisterConfirmActivity target;

    private View nextButtonView;

    ConfirmBinding(final UserRegisterConfirmActivity target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws with the quoted field description if the id is absent or the view has
      // another class, so a layout lacking any id aborts binding.
      target.navBar = finder.findRequiredViewAsType(source, R.id.profileConfirmationNavBar, "field 'navBar'", NavBar.class);
      target.emailTextView = finder.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
      target.passwordTextView = finder.findRequiredViewAsType(source, R.id.passwordTextView, "field 'passwordTextView'", TextView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.confirmNameView, "field 'mNameView'", NewProfileItemView.class);
      target.mGenderView = finder.findRequiredViewAsType(source, R.id.confirmGenderView, "field 'mGenderView'", NewProfileItemView.class);
      target.mBirthdayView = finder.findRequiredViewAsType(source, R.id.confirmBirthday, "field 'mBirthdayView'", NewProfileItemView.class);
      target.mPrefectureView = finder.findRequiredViewAsType(source, R.id.confirmPrefecture, "field 'mPrefectureView'", NewProfileItemView.class);
      target.mSalesCodeView = finder.findRequiredViewAsType(source, R.id.confirmSalesCode, "field 'mSalesCodeView'", NewProfileItemView.class);
      target.mCampaignCodeView = finder.findRequiredViewAsType(source, R.id.confirmCampaignCodeView, "field 'mCampaignCodeView'", NewProfileItemView.class);
      target.mOrganizationCodeView = finder.findRequiredViewAsType(source, R.id.confirmOrgCodeView, "field 'mOrganizationCodeView'", NewProfileItemView.class);
      target.mInsuranceNumberView = finder.findRequiredViewAsType(source, R.id.confirmInsuranceNumberView, "field 'mInsuranceNumberView'", NewProfileItemView.class);
      // This container is bound with findRequiredView, without a type check, because the field is
      // declared as a plain View and only its visibility is changed.
      target.mPrmOnlyConfirmations = finder.findRequiredView(source, R.id.premiumOnlyConfirmations, "field 'mPrmOnlyConfirmations'");
      target.mSecretQuestionView = finder.findRequiredViewAsType(source, R.id.confirmSecretQuestion, "field 'mSecretQuestionView'", NewProfileItemView.class);
      target.mSecretAnswerView = finder.findRequiredViewAsType(source, R.id.confirmSecretAnswer, "field 'mSecretAnswerView'", NewProfileItemView.class);
      target.mMailMagazineView = finder.findRequiredViewAsType(source, R.id.confirmMailMagazine, "field 'mMailMagazineView'", NewProfileItemView.class);
      target.deviceLabelTextView = finder.findRequiredViewAsType(source, R.id.deviceLabelTextView, "field 'deviceLabelTextView'", TextView.class);
      target.deviceTextView = finder.findRequiredViewAsType(source, R.id.deviceTextView, "field 'deviceTextView'", TextView.class);
      // The button is kept only in the binding, which needs it to remove the listener in unbind.
      nextButtonView = finder.findRequiredView(source, R.id.confirmNextButton, "method 'onNextClicked'");
      // The debouncing listener ignores extra clicks until the main thread has handled the current
      // one. The activity's submitting flag guards later repeats.
      nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onNextClicked();
        }
      });
    }

    @Override
    public void unbind() {
      UserRegisterConfirmActivity target = this.target;
      // Calling unbind twice throws, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is nulled here, so adding a binding means adding
      // its reset in both places.
      target.navBar = null;
      target.emailTextView = null;
      target.passwordTextView = null;
      target.mNameView = null;
      target.mGenderView = null;
      target.mBirthdayView = null;
      target.mPrefectureView = null;
      target.mSalesCodeView = null;
      target.mCampaignCodeView = null;
      target.mOrganizationCodeView = null;
      target.mInsuranceNumberView = null;
      target.mPrmOnlyConfirmations = null;
      target.mSecretQuestionView = null;
      target.mSecretAnswerView = null;
      target.mMailMagazineView = null;
      target.deviceLabelTextView = null;
      target.deviceTextView = null;

      // The listener captures target, so it is removed before the button reference is dropped.
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;

      // Cleared last so a repeated unbind hits the check above.
      this.target = null;
    }
  }
}
