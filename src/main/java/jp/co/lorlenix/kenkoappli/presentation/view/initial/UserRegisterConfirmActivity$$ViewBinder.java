package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NewProfileItemView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds this screen's views and the Next button; the premium-only container is bound as a plain
 * View.
 */
public final class UserRegisterConfirmActivity$$ViewBinder implements e_2<UserRegisterConfirmActivity> {
  @Override
  public Unbinder a(final b_2 finder, final UserRegisterConfirmActivity target, Object source) {
    return new ConfirmBinding(target, finder, source);
  }

  private static final class ConfirmBinding implements Unbinder {
    private UserRegisterConfirmActivity target;

    private View nextButtonView;

    /**
     * Ids here must stay in step with the activity's BindView annotations.
     */
    ConfirmBinding(final UserRegisterConfirmActivity target, b_2 finder, Object source) {
      this.target = target;

      target.navBar = finder.i(source, R.id.profileConfirmationNavBar, "field 'navBar'", NavBar.class);
      target.emailTextView = finder.i(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
      target.passwordTextView = finder.i(source, R.id.passwordTextView, "field 'passwordTextView'", TextView.class);
      target.mNameView = finder.i(source, R.id.confirmNameView, "field 'mNameView'", NewProfileItemView.class);
      target.mGenderView = finder.i(source, R.id.confirmGenderView, "field 'mGenderView'", NewProfileItemView.class);
      target.mBirthdayView = finder.i(source, R.id.confirmBirthday, "field 'mBirthdayView'", NewProfileItemView.class);
      target.mPrefectureView = finder.i(source, R.id.confirmPrefecture, "field 'mPrefectureView'", NewProfileItemView.class);
      target.mSalesCodeView = finder.i(source, R.id.confirmSalesCode, "field 'mSalesCodeView'", NewProfileItemView.class);
      target.mCampaignCodeView = finder.i(source, R.id.confirmCampaignCodeView, "field 'mCampaignCodeView'", NewProfileItemView.class);
      target.mOrganizationCodeView = finder.i(source, R.id.confirmOrgCodeView, "field 'mOrganizationCodeView'", NewProfileItemView.class);
      target.mInsuranceNumberView = finder.i(source, R.id.confirmInsuranceNumberView, "field 'mInsuranceNumberView'", NewProfileItemView.class);
      target.mPrmOnlyConfirmations = finder.h(source, R.id.premiumOnlyConfirmations, "field 'mPrmOnlyConfirmations'");
      target.mSecretQuestionView = finder.i(source, R.id.confirmSecretQuestion, "field 'mSecretQuestionView'", NewProfileItemView.class);
      target.mSecretAnswerView = finder.i(source, R.id.confirmSecretAnswer, "field 'mSecretAnswerView'", NewProfileItemView.class);
      target.mMailMagazineView = finder.i(source, R.id.confirmMailMagazine, "field 'mMailMagazineView'", NewProfileItemView.class);
      target.deviceLabelTextView = finder.i(source, R.id.deviceLabelTextView, "field 'deviceLabelTextView'", TextView.class);
      target.deviceTextView = finder.i(source, R.id.deviceTextView, "field 'deviceTextView'", TextView.class);
      // The button view is kept only so unbind can remove its listener.
      nextButtonView = finder.h(source, R.id.confirmNextButton, "method 'onNextClicked'");
      nextButtonView.setOnClickListener(new a_2() {
        @Override
        public void a(View view) {
          target.onNextClicked();
        }
      });
    }

    /**
     * A second call throws because target is cleared at the end of the first.
     */
    @Override
    public void unbind() {
      UserRegisterConfirmActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // The listener is removed so the button no longer holds a reference to the activity.
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;

      this.target = null;
    }
  }
}
