/*
 * Fills every view field of a BaseProfileActivity, or of a subclass through the type parameter, by
 * looking each layout id up in the source through the Finder. bind does all the work at once: it
 * builds a ProfileActivityUnbinder, and that constructor assigns the fields one after another. The
 * layout must therefore already be set on the source before bind runs. The fields are assigned
 * directly, which is why the activity keeps them protected or package-private; a private field
 * would not compile here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;
import jp.co.neofirst.kenkoappli.R;

public class BaseProfileActivity$$ViewBinder<T extends BaseProfileActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ProfileActivityUnbinder<>(target, finder, source);
    }

    /**
     * Public and static with a protected constructor, so a binder for a subclass in another
     * package can extend it and bind further views after calling this constructor.
     */
    public static class ProfileActivityUnbinder<T extends BaseProfileActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * The activity whose fields were filled in by this unbinder.
         */
        protected T target;

        protected ProfileActivityUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws when the id is absent from the layout or the view is
            // not of the given class, and the quoted text names the field in that error. A layout
            // missing any of these ids therefore fails during binding rather than later with a
            // null field.
            target.mNavigationBar = finder.findRequiredViewAsType(source,
                    R.id.profileNavBar, "field 'mNavigationBar'", NavBar.class);

            target.mFixedFullNameView = finder.findRequiredViewAsType(source,
                    R.id.fixedFullNameView, "field 'mFixedFullNameView'", FixedItemView.class);
            target.mKanjiFullName = finder.findRequiredViewAsType(source,
                    R.id.profileKanjiName, "field 'mKanjiFullName'", FullNameInputView.class);
            target.mKanaFullName = finder.findRequiredViewAsType(source,
                    R.id.profileKanaName, "field 'mKanaFullName'", FullNameInputView.class);

            target.mFixedGenderView = finder.findRequiredViewAsType(source,
                    R.id.fixedGenderView, "field 'mFixedGenderView'", FixedItemView.class);
            target.mGenderPicker = finder.findRequiredViewAsType(source,
                    R.id.profileGenderPicker, "field 'mGenderPicker'", GenderPicker.class);

            target.mFixedBirthdayView = finder.findRequiredViewAsType(source,
                    R.id.fixedBirthdayView, "field 'mFixedBirthdayView'", FixedItemView.class);
            target.mBirthdayInput = finder.findRequiredViewAsType(source,
                    R.id.profileBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);

            target.mParentalCheckBox = finder.findRequiredViewAsType(source,
                    R.id.profileParentalCheck, "field 'mParentalCheckBox'", ParentalCheckBox.class);

            target.mSecretQuestionView = finder.findRequiredViewAsType(source,
                    R.id.profileSecretQandA, "field 'mSecretQuestionView'", SecretQuestionView.class);

            target.prefectureInput = finder.findRequiredViewAsType(source,
                    R.id.prefectureInput, "field 'prefectureInput'", PrefectureInput.class);

            target.mSalesCodeInput = finder.findRequiredViewAsType(source,
                    R.id.profileSalesCodeInput, "field 'mSalesCodeInput'", SalesCodeInput.class);

            target.mMailMagazineCheckBox = finder.findRequiredViewAsType(source,
                    R.id.profileMailMagazineCheck, "field 'mMailMagazineCheckBox'", MailMagazineCheckBox.class);

            target.mNextButton = finder.findRequiredViewAsType(source,
                    R.id.profileNextButton, "field 'mNextButton'", TextView.class);

            // This wrapper and the campaign wrapper are bound with findRequiredView and kept as
            // plain View. The activity only toggles their visibility and reads it back to decide
            // which codes to collect and populate.
            target.layoutOrganizationCode = finder.findRequiredView(source,
                    R.id.layoutOrganizationCode, "field 'layoutOrganizationCode'");
            target.organizationCodeEdit = finder.findRequiredViewAsType(source,
                    R.id.organizationCodeEdit, "field 'organizationCodeEdit'", EditText.class);

            target.insuranceEmployeeNumberInput = finder.findRequiredViewAsType(source,
                    R.id.insuranceEmployeeNumberInput, "field 'insuranceEmployeeNumberInput'", InsuranceEmployeeNumberInput.class);
            // The wrapper view and the EditText inside it are bound separately: the activity
            // toggles and tests visibility on the wrapper and reads or writes text on the
            // EditText.
            target.insuranceEmployeeNumber = finder.findRequiredViewAsType(source,
                    R.id.insuranceEmployeeNumberEdit, "field 'insuranceEmployeeNumber'", EditText.class);

            // The layout id ends in 1 while the field name does not; the error text follows the
            // field name, not the id.
            target.layoutCampaignCode = finder.findRequiredView(source,
                    R.id.layoutCampaignCode1, "field 'layoutCampaignCode'");
            target.campaignCodeEdit = finder.findRequiredViewAsType(source,
                    R.id.campaignCode, "field 'campaignCodeEdit'", EditText.class);
        }
    }
}
