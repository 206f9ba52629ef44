/*
 * Runs the enrollee registration form. onCreate binds the views, wires each input's change
 * listener and hides either the personal-data inputs or the auth key input, chosen by
 * NetworkUtil.isAuthKeyFlow. Every change leads to updateNextButton, which enables the next button
 * only when the active flow's checks pass. The invitation code excludes the auth key and the ID
 * number: editing one side clears the other. dispatchUser fills the inputs from a profile, then
 * from subclass extras, then from QR data, so later sources win. buildRegistrationRequest reads
 * the same inputs back into an EnrolleeUserModel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

import app.common.model.Gender;
import app.common.model.SecurityCategory;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import app.model.EnrolleeUserModel;
import app.model.QrCodeInfo;
import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

/**
 * Base activity for the enrollee registration form.
 * Shows either the auth key input or the personal data inputs depending on a flag.
 */
public abstract class BaseEnrolleeActivity extends BaseActivity {

    @BindView(R.id.enrolleeNavBar)
    protected NavBar navBar;
    @BindView(R.id.cancelOrSkipTop)
    protected TextView mCancelLinkTop;
    @BindView(R.id.descriptionText)
    protected TextView mDescriptionText;
    @BindView(R.id.cancelOrSkipBottom)
    protected TextView mCancelLinkBottom;
    @BindView(R.id.sectionHeader)
    protected TextView mSectionHeader;
    @BindView(R.id.enrollFixedName)
    protected FixedItemView mFixedFullNameView;
    @BindView(R.id.kanaNameInput)
    protected FullNameInputView mNameInputKana;
    @BindView(R.id.enrolleeGenderPicker)
    protected GenderPicker mGenderPicker;
    @BindView(R.id.enrolleeBirthdayPicker)
    protected BirthdayInput mBirthdayPicker;
    @BindView(R.id.enrolleeIdNumberInput)
    protected IdNumberInputView mIdNumberInputView;
    @BindView(R.id.invitationCodeValueInput)
    protected ValueInputView mInvitationCodeInput;
    @BindView(R.id.contentScrollView)
    ScrollView mScrollView;
    @BindView(R.id.enrolleeAuthKeyInput)
    AuthKeyInputView mAuthKeyInputView;
    @BindView(R.id.enrolleeNextButton)
    protected Button mNextButton;

    /**
     * Holds only the name, gender and birthday inputs, which must all pass; the ID number and
     * invitation code are checked separately because only one of them is needed.
     */
    private final Collection<ConditionChecker> validatableInputs = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initial_activity_enrollee_registration);
        // Binding has to come after setContentView, since the views are looked up in that layout;
        // the listener calls below depend on these fields being set.
        ButterKnife.bind(this);

        mNameInputKana.setListener(this::updateNextButton);
        mGenderPicker.setListener(this::updateNextButton);
        mBirthdayPicker.setListener(this::updateNextButton);
        mInvitationCodeInput.setListener(this::onInvitationCodeChanged);
        mAuthKeyInputView.setListener(this::onAuthKeyChanged);
        mIdNumberInputView.setListener(this::onIdNumberChanged);
        // Starts hidden; prefillFromQr shows it in place of the editable name input only when QR
        // data carries a name.
        mFixedFullNameView.setVisibility(View.GONE);

        if (NetworkUtil.isAuthKeyFlow()) {
            mIdNumberInputView.setVisibility(View.GONE);
            mNameInputKana.setVisibility(View.GONE);
            mGenderPicker.setVisibility(View.GONE);
            mBirthdayPicker.setVisibility(View.GONE);
        } else {
            mAuthKeyInputView.setVisibility(View.GONE);
            // The parental check on the birthday input is turned off only in the personal-data
            // flow.
            mBirthdayPicker.disableParentalCheck();
        }

        validatableInputs.add(mNameInputKana);
        validatableInputs.add(mGenderPicker);
        validatableInputs.add(mBirthdayPicker);

        // The progress indicator goes up before refreshStepData is called; dispatchUser calls
        // dismissDialogs when it fills the form.
        showBlockingProgress();
        refreshStepData();
    }

    /**
     * Every input change ends here, and the same flow test as in onCreate decides which rule
     * applies, so both stay in step.
     */
    private void updateNextButton() {
        if (NetworkUtil.isAuthKeyFlow()) {
            validateAuthKeyInput();
        } else {
            validateFormInput();
        }
    }

    /**
     * Disables first and re-enables only at the end, so any early return leaves the button
     * disabled.
     */
    private void validateFormInput() {
        mNextButton.setEnabled(false);
        for (ConditionChecker input : validatableInputs) {
            if (!input.check()) {
                return;
            }
        }

        String invitationCodeText = mInvitationCodeInput.getValue();
        // Needs either a valid ID number or some invitation code text to go on.
        if (!mIdNumberInputView.check() && TextUtils.isEmpty(invitationCodeText)) {
            return; // id unfilled and invitation code also unfilled
        }

        // With no ID number text, a code of 7 characters such as "ABC1234" enables the button,
        // while "ABC12" (5) returns with it disabled.
        if (TextUtils.isEmpty(mIdNumberInputView.getIdNumber())
                && invitationCodeText.length() < 7) { // invitation code needs at least 7 characters
            return;
        }
        mNextButton.setEnabled(true);
    }

    /**
     * Either a valid auth key or a valid invitation code is enough to enable the button.
     */
    private void validateAuthKeyInput() {
        mNextButton.setEnabled(false);
        if (mAuthKeyInputView.check()) {
            mNextButton.setEnabled(true);
            return;
        }

        if (mInvitationCodeInput.check()) {
            mNextButton.setEnabled(true);
        }
    }

    /**
     * Entering an ID number drops any invitation code, so the request built later carries only one
     * of them.
     */
    private void onIdNumberChanged() {
        clearInvitationCode();
        updateNextButton();
    }

    private void onAuthKeyChanged() {
        clearInvitationCode();
        updateNextButton();
    }

    /**
     * The reverse of onIdNumberChanged: typing a code wipes the auth key and the ID number.
     */
    private void onInvitationCodeChanged() {
        mAuthKeyInputView.clearInputs();
        mIdNumberInputView.reset();
        updateNextButton();
    }

    private void clearInvitationCode() {
        mInvitationCodeInput.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so focus and scroll position are reset even after returning from
        // another screen.
        refreshInputs();
    }

    private void refreshInputs() {
        if (NetworkUtil.isAuthKeyFlow()) {
            mAuthKeyInputView.requestFirstFocus();
        } else {
            // Outside the auth key flow the last name input gets the focus on every resume, not
            // only the first.
            mNameInputKana.focusLastName();
        }
        // Scrolls back to the top so the focused first input is on screen.
        mScrollView.scrollTo(0, 0);
    }

    /**
     * Returns without changes when the presenter has no QR config; otherwise it swaps the header
     * texts and locks each field the QR data supplies.
     */
    private void prefillFromQr() {
        QrCodeInfo qrInfo = presenter.getConfig();
        if (qrInfo == null) {
            return;
        }

        // Set QR-specific text for top area
        mDescriptionText.setText(R.string.register_enrollee_description_qr);
        mSectionHeader.setText(R.string.register_enrollee_page_title_qr);

        String lastKanaName = qrInfo.getLastKanaName();
        String firstKanaName = qrInfo.getFirstKanaName();

        if (!TextUtils.isEmpty(lastKanaName) || !TextUtils.isEmpty(firstKanaName)) {
            mNameInputKana.setNames(lastKanaName, firstKanaName);
            // The fixed view shows the two parts joined with no separator, e.g. "Yamada" and
            // "Taro" become "YamadaTaro".
            mFixedFullNameView.setValue(lastKanaName + firstKanaName);
            mNameInputKana.setVisibility(View.GONE);
            mFixedFullNameView.setVisibility(View.VISIBLE);
        }

        Gender gender = qrInfo.getGenderType();
        if (gender != null) {
            mGenderPicker.setGenderType(gender);
            mGenderPicker.showFixedGender();
        }

        Calendar cal = qrInfo.getBirthday();
        if (cal != null) {
            mBirthdayPicker.setDate(cal);
            mBirthdayPicker.showFixedBirthday();
        }

        SecurityCategory idType = qrInfo.getIdType();
        String idNumber = qrInfo.getIdNumber();
        // Both the type and the number are needed; with only one of them the ID input stays
        // editable.
        if (idType != null && idNumber != null) {
            mIdNumberInputView.setIdNumberWithType(idType, idNumber);
            mIdNumberInputView.showFixedPidNumber();
            // A fixed ID from the QR code hides the invitation code, so the user cannot enter the
            // other option.
            mInvitationCodeInput.setVisibility(View.GONE);
        }
    }

    /**
     * Declared final so subclasses change the prefill only through applyExtraInfo.
     */
    @Override
    public final void dispatchUser(UserProfileModel model) {
        dismissDialogs();

        // Prefill common fields
        String lastKana = model.getLastKana();
        String firstKana = model.getFirstKana();
        mNameInputKana.setNames(lastKana, firstKana);

        Gender gender = model.getGenderType();
        mGenderPicker.setGenderType(gender);

        String dateOfBirth = model.getBirthDate();
        mBirthdayPicker.setDate(dateOfBirth);

        // Prefill variant-specific extra fields
        applyExtraInfo(model);

        // Runs after the profile and extra fields, so QR values overwrite them where present.
        prefillFromQr();

        // Prefilled values are never typed, so the button state is recomputed here.
        updateNextButton();
    }

    /**
     * Prefill variant-specific extra fields.
     */
    protected abstract void applyExtraInfo(UserProfileModel model);

    /**
     * Fills only the fields of the active flow; the other flow's fields are left unset on the
     * model.
     */
    protected final EnrolleeUserModel buildRegistrationRequest() {
        EnrolleeUserModel model = new EnrolleeUserModel();

        if (NetworkUtil.isAuthKeyFlow()) {
            String authKey = mAuthKeyInputView.getAuthKey();
            // An empty auth key sends the invitation code instead.
            if (TextUtils.isEmpty(authKey)) {
                model.setInvitationCode(mInvitationCodeInput.getValue());
            } else {
                model.setAuthKey(authKey);
            }
        } else {
            String lastName = mNameInputKana.getLastName();
            String firstName = mNameInputKana.getFirstName();
            model.setLastKana(lastName);
            model.setFirstKana(firstName);
            model.setGenderType(mGenderPicker.getGenderType());
            model.setBirthDate(mBirthdayPicker.getBirthday());

            String invitationCode = mInvitationCodeInput.getValue();
            // An empty code sends the ID number, typed as SECURITY when security is selected and
            // as CERTIFICATE otherwise.
            if (TextUtils.isEmpty(invitationCode)) {
                model.setIdNumberType(mIdNumberInputView.isSecuritySelected()
                        ? SecurityCategory.SECURITY : SecurityCategory.CERTIFICATE);
                model.setIdentificationNumber(mIdNumberInputView.getIdNumber());
            } else {
                model.setInvitationCode(invitationCode);
            }
        }

        // Always false here, so a request from this form is never marked as a forgotten-password
        // request.
        model.setPasswordForgotFlag(false);

        return model;
    }

    @Override
    public final void finish() {
        super.finish();
        // The push-right transition is applied right after super.finish.
        applyTransition(TransitionType.PUSH_RIGHT);
    }
}
