/*
 * Wires UserRegisterAddInfoConfirmActivity to its layout. bind returns an AddInfoBinding whose
 * constructor looks up each annotated view by id in source and stores it directly in the
 * activity's package-private fields. It then attaches debounced click listeners to the back and
 * finish buttons, which call the activity's handlers. The binding keeps the activity and the two
 * button views so that unbind can null the fields and detach the listeners in one pass. unbind
 * must run once, after bind, and not again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileItemView;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterAddInfoConfirmActivity$$ViewBinder implements ViewBinder<UserRegisterAddInfoConfirmActivity> {
  @Override
  public butterknife.Unbinder bind(final Finder finder, final UserRegisterAddInfoConfirmActivity target, Object source) {
    // Each call builds a fresh binding, and the returned Unbinder is the only handle that can
    // later release the references it sets.
    return new AddInfoBinding(target, finder, source);
  }

  private static final class AddInfoBinding implements Unbinder {
    private UserRegisterAddInfoConfirmActivity target;

    private View backButtonView;

    private View finishButtonView;

    AddInfoBinding(final UserRegisterAddInfoConfirmActivity target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws with the quoted field description when the id is absent from
      // source or the view is not of the given class. A layout missing any of these ids therefore
      // stops binding at the first one.
      target.mMailAddressView = finder.findRequiredViewAsType(source, R.id.mailAddressConfirmation, "field 'mMailAddressView'", TextView.class);
      target.mPasswordView = finder.findRequiredViewAsType(source, R.id.passwordConfirmation, "field 'mPasswordView'", TextView.class);
      target.mNameView = finder.findRequiredViewAsType(source, R.id.nameConfirmation, "field 'mNameView'", ProfileItemView.class);
      target.mGenderView = finder.findRequiredViewAsType(source, R.id.genderConfirmation, "field 'mGenderView'", ProfileItemView.class);
      target.mBirthdayView = finder.findRequiredViewAsType(source, R.id.birthdayConfirmation, "field 'mBirthdayView'", ProfileItemView.class);
      target.mPrefectureView = finder.findRequiredViewAsType(source, R.id.prefectureConfirmation, "field 'mPrefectureView'", ProfileItemView.class);
      target.mSalesCodeView = finder.findRequiredViewAsType(source, R.id.salesCodeConfirmation, "field 'mSalesCodeView'", ProfileItemView.class);
      target.mOrganizationCodeView = finder.findRequiredViewAsType(source, R.id.organizationCodeConfirmation, "field 'mOrganizationCodeView'", ProfileItemView.class);
      target.mInsuranceEmployeeNumberView = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberConfirmation, "field 'mInsuranceEmployeeNumberView'", ProfileItemView.class);
      // The secret Q&A block is bound as a plain LinearLayout because the activity only toggles
      // its visibility as a whole.
      target.mSecretQAndAView = finder.findRequiredViewAsType(source, R.id.secretQAndA, "field 'mSecretQAndAView'", LinearLayout.class);
      target.mConfirmSecretQuestionView = finder.findRequiredViewAsType(source, R.id.confirmSecretQuestion, "field 'mConfirmSecretQuestionView'", ProfileItemView.class);
      target.mConfirmSecretAnswerView = finder.findRequiredViewAsType(source, R.id.confirmSecretAnswer, "field 'mConfirmSecretAnswerView'", ProfileItemView.class);
      target.mSubscriptionView = finder.findRequiredViewAsType(source, R.id.subscriptionConfirmation, "field 'mSubscriptionView'", ProfileItemView.class);
      target.mDeviceLabelView = finder.findRequiredViewAsType(source, R.id.deviceConfirmationLabel, "field 'mDeviceLabelView'", TextView.class);
      target.mDeviceNameView = finder.findRequiredViewAsType(source, R.id.deviceNameConfirmation, "field 'mDeviceNameView'", TextView.class);
      // Buttons are kept in binding fields rather than written to the activity, because only the
      // binding needs them, to remove their listeners in unbind.
      backButtonView = finder.findRequiredView(source, R.id.suppConfirmBackButton, "method 'onNaviBackButtonPressed'");
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // current one, so a quick double tap calls onNaviBackButtonPressed once.
      backButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onNaviBackButtonPressed();
        }
      });
      // Same pattern for the finish button. The description names onFinishClicked, so a missing id
      // reports which handler needed it.
      finishButtonView = finder.findRequiredView(source, R.id.suppConfirmFinishButton, "method 'onFinishClicked'");
      finishButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onFinishClicked();
        }
      });
    }

    @Override
    public void unbind() {
      UserRegisterAddInfoConfirmActivity target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the activity drop its view references. The set cleared here must
      // match the set assigned in the constructor.
      target.mMailAddressView = null;
      target.mPasswordView = null;
      target.mNameView = null;
      target.mGenderView = null;
      target.mBirthdayView = null;
      target.mPrefectureView = null;
      target.mSalesCodeView = null;
      target.mOrganizationCodeView = null;
      target.mInsuranceEmployeeNumberView = null;
      target.mSecretQAndAView = null;
      target.mConfirmSecretQuestionView = null;
      target.mConfirmSecretAnswerView = null;
      target.mSubscriptionView = null;
      target.mDeviceLabelView = null;
      target.mDeviceNameView = null;

      // The listeners capture target, so they are removed before the button references are
      // dropped.
      backButtonView.setOnClickListener(null);
      backButtonView = null;
      finishButtonView.setOnClickListener(null);
      finishButtonView = null;

      // Cleared last, which arms the already-cleared check for any later call.
      this.target = null;
    }
  }
}
