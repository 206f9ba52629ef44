package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileItemView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds this screen's views and its two button clicks; the finder calls fail if a layout lacks an
 * id.
 */
public final class UserRegisterAddInfoConfirmActivity$$ViewBinder implements e_2<UserRegisterAddInfoConfirmActivity> {
  @Override
  public butterknife.Unbinder a(final b_2 finder, final UserRegisterAddInfoConfirmActivity target, Object source) {
    return new AddInfoBinding(target, finder, source);
  }

  private static final class AddInfoBinding implements Unbinder {
    private UserRegisterAddInfoConfirmActivity target;

    private View backButtonView;

    private View finishButtonView;

    /**
     * Field ids must match those in the activity's BindView annotations, or the wrong views are
     * bound.
     */
    AddInfoBinding(final UserRegisterAddInfoConfirmActivity target, b_2 finder, Object source) {
      this.target = target;

      target.mMailAddressView = finder.i(source, R.id.mailAddressConfirmation, "field 'mMailAddressView'", TextView.class);
      target.mPasswordView = finder.i(source, R.id.passwordConfirmation, "field 'mPasswordView'", TextView.class);
      target.mNameView = finder.i(source, R.id.nameConfirmation, "field 'mNameView'", ProfileItemView.class);
      target.mGenderView = finder.i(source, R.id.genderConfirmation, "field 'mGenderView'", ProfileItemView.class);
      target.mBirthdayView = finder.i(source, R.id.birthdayConfirmation, "field 'mBirthdayView'", ProfileItemView.class);
      target.mPrefectureView = finder.i(source, R.id.prefectureConfirmation, "field 'mPrefectureView'", ProfileItemView.class);
      target.mSalesCodeView = finder.i(source, R.id.salesCodeConfirmation, "field 'mSalesCodeView'", ProfileItemView.class);
      target.mOrganizationCodeView = finder.i(source, R.id.organizationCodeConfirmation, "field 'mOrganizationCodeView'", ProfileItemView.class);
      target.mInsuranceEmployeeNumberView = finder.i(source, R.id.insuranceEmployeeNumberConfirmation, "field 'mInsuranceEmployeeNumberView'", ProfileItemView.class);
      target.mSecretQAndAView = finder.i(source, R.id.secretQAndA, "field 'mSecretQAndAView'", LinearLayout.class);
      target.mConfirmSecretQuestionView = finder.i(source, R.id.confirmSecretQuestion, "field 'mConfirmSecretQuestionView'", ProfileItemView.class);
      target.mConfirmSecretAnswerView = finder.i(source, R.id.confirmSecretAnswer, "field 'mConfirmSecretAnswerView'", ProfileItemView.class);
      target.mSubscriptionView = finder.i(source, R.id.subscriptionConfirmation, "field 'mSubscriptionView'", ProfileItemView.class);
      target.mDeviceLabelView = finder.i(source, R.id.deviceConfirmationLabel, "field 'mDeviceLabelView'", TextView.class);
      target.mDeviceNameView = finder.i(source, R.id.deviceNameConfirmation, "field 'mDeviceNameView'", TextView.class);
      // The finish and back buttons are bound only as click targets; their views are kept so
      // unbind can detach the listeners.
      backButtonView = finder.h(source, R.id.suppConfirmBackButton, "method 'onNaviBackButtonPressed'");
      backButtonView.setOnClickListener(new a_2() {
        @Override
        public void a(View view) {
          target.onNaviBackButtonPressed();
        }
      });
      finishButtonView = finder.h(source, R.id.suppConfirmFinishButton, "method 'onFinishClicked'");
      finishButtonView.setOnClickListener(new a_2() {
        @Override
        public void a(View view) {
          target.onFinishClicked();
        }
      });
    }

    /**
     * Can be called only once; a second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
      UserRegisterAddInfoConfirmActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Listeners are removed before the views are released so the buttons no longer hold the
      // activity.
      backButtonView.setOnClickListener(null);
      backButtonView = null;
      finishButtonView.setOnClickListener(null);
      finishButtonView = null;

      this.target = null;
    }
  }
}
