/*
 * Binds the registration activity's view fields and its two click handlers with ButterKnife. The
 * unbinder's constructor looks up each required view in source through the Finder and assigns it
 * to the activity's package-private fields. It then attaches debounced click listeners to the next
 * and back buttons. The unbinder keeps the target and both clicked views, so unbind can null every
 * field and detach both listeners. unbind can run only once, because a second call finds target
 * null and throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InvitationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.OrganizationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterAddInfoActivity$$ViewBinder implements ViewBinder<UserRegisterAddInfoActivity> {
    /**
     * All lookups happen in the unbinder's constructor, so the views are bound as soon as this
     * returns, and a missing view fails here, during binding.
     */
    @Override
    public Unbinder bind(Finder finder, UserRegisterAddInfoActivity target, Object source) {
        return new UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder(target, finder, source);
    }

    /**
     * Holds what unbind needs to undo the binding: the target, plus the two views that received
     * click listeners.
     */
    private static final class ActivityUnbinder implements Unbinder {
        private UserRegisterAddInfoActivity target;
        /**
         * These hold the clicked Views, not the listeners, so unbind can still reach and clear
         * them after the target's fields are nulled.
         */
        private View backListener;
        private View nextButtonListener;

        ActivityUnbinder(final UserRegisterAddInfoActivity target, Finder finder, Object source) {
            this.target = target;
            // The description string only labels the error that findRequiredView raises when the
            // layout has no view with this id.
            target.mRequiredFieldsContainer = finder.findRequiredView(source, R.id.requiredFieldsContainer, "field 'mRequiredFieldsContainer'");
            // findRequiredViewAsType also casts to the given class, so a view of the wrong type at
            // this id fails at bind time rather than at first use.
            target.mNameInputKanji = finder.findRequiredViewAsType(source, R.id.suppNameInputKanji, "field 'mNameInputKanji'", FullNameInputView.class);
            target.mNameInputKana = finder.findRequiredViewAsType(source, R.id.suppNameInputKana, "field 'mNameInputKana'", FullNameInputView.class);
            target.mGenderPicker = finder.findRequiredViewAsType(source, R.id.suppGenderPicker, "field 'mGenderPicker'", GenderPicker.class);
            target.mBirthdayInput = finder.findRequiredViewAsType(source, R.id.suppBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);
            target.mParentalCheckBox = finder.findRequiredViewAsType(source, R.id.parentalConfirmation, "field 'mParentalCheckBox'", ParentalCheckBox.class);
            target.mSecretQuestionView = finder.findRequiredViewAsType(source, R.id.suppSecretQandA, "field 'mSecretQuestionView'", SecretQuestionView.class);
            target.mPrefectureInput = finder.findRequiredViewAsType(source, R.id.suppPrefectureInput, "field 'mPrefectureInput'", PrefectureInput.class);
            target.mSalesCodeInput = finder.findRequiredViewAsType(source, R.id.salesCodeInput, "field 'mSalesCodeInput'", SalesCodeInput.class);
            target.mOrganizationCodeInput = finder.findRequiredViewAsType(source, R.id.organizationCodeInput, "field 'mOrganizationCodeInput'", OrganizationCodeInput.class);
            target.mInsuranceEmployeeNumberInput = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberInput, "field 'mInsuranceEmployeeNumberInput'", InsuranceEmployeeNumberInput.class);
            target.mInvitationCodeInput = finder.findRequiredViewAsType(source, R.id.invitationCodeInput, "field 'mInvitationCodeInput'", InvitationCodeInput.class);
            target.mMailMagazineCheckBox = finder.findRequiredViewAsType(source, R.id.mailMagazineCheckBox, "field 'mMailMagazineCheckBox'", MailMagazineCheckBox.class);
            View nextButton;
            // One lookup serves both the mNextButton field and the click handler, which is why the
            // description names both.
            nextButton = finder.findRequiredView(source, R.id.suppRegNextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
            target.mNextButton = nextButton;
            nextButtonListener = nextButton;
            // DebouncingOnClickListener ignores clicks that come in quick succession, so a double
            // tap calls onNextButtonClicked once.
            nextButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View doClick) {
                    target.onNextButtonClicked();
                }
            });
            // The back button has no field on the target; it is kept only in this.backListener so
            // unbind can detach its listener.
            View backListener;
            backListener = finder.findRequiredView(source, R.id.suppBackButton, "method 'onNaviBackButtonClicked'");
            this.backListener = backListener;
            backListener.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onNaviBackButtonClicked();
                }
            });
        }

        public void unbind() {
            // target doubles as the bound flag: null means unbind has already run.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mRequiredFieldsContainer = null;
                target.mNameInputKanji = null;
                target.mNameInputKana = null;
                target.mGenderPicker = null;
                target.mBirthdayInput = null;
                target.mParentalCheckBox = null;
                target.mSecretQuestionView = null;
                target.mPrefectureInput = null;
                target.mSalesCodeInput = null;
                target.mOrganizationCodeInput = null;
                target.mInsuranceEmployeeNumberInput = null;
                target.mInvitationCodeInput = null;
                target.mMailMagazineCheckBox = null;
                target.mNextButton = null;
                // The anonymous listeners capture target, so clearing them stops a later click
                // from calling into the activity after unbind.
                nextButtonListener.setOnClickListener(null);
                nextButtonListener = null;
                backListener.setOnClickListener(null);
                backListener = null;
                // Nulling target last is what makes a repeated unbind throw instead of touching
                // the views again.
                target = null;
            }
        }
    }
}
