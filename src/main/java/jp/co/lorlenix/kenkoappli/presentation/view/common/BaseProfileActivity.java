/*
 * Drives the profile screens shared by initial registration, invitation and profile editing.
 * onCreate reads the launch source from saved state or intent extras, inflates and binds the
 * layout, and creates the presenter. It then decides simplified and campaign modes, which only set
 * view visibility. The presenter calls back with a profile through onProfileLoaded or
 * dispatchUser, and applyProfile stores it and hands control to the subclass; the subclass then
 * uses populateViews to fill the views and saveProfile, via collectInputs, to copy them back and
 * send them. The visibility set in onCreate is the state both directions read, and each registered
 * input reports its changes to updateNextButtonState.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import app.common.model.EntryPoint;
import app.common.model.Gender;
import app.common.model.Prefecture;
import app.common.model.SecretQuestion;
import app.common.model.TransitionType;
import app.common.model.WearableDevice;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import app.model.UserProfileModel;
import app.registration.RegisterProfilePresenter;
import app.registration.RegistrationView;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterConfirmActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailDomainListener;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileField;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;

import jp.co.neofirst.kenkoappli.R;

/**
 * The base class for activities that show and edit the user profile.
 * <p>
 * The profile is loaded and saved through {@link RegisterProfilePresenter}.
 */
public abstract class BaseProfileActivity extends BaseActivity
        implements RegistrationView {
    /**
     * Values of the FromSource extra: INITIAL is the default when the extra is missing, INVITATION
     * always selects simplified mode, and EDIT sets fromSourceFlag and selects full mode.
     */
    protected final static int SOURCE_INITIAL = 0;
    protected final static int SOURCE_INVITATION = 1;
    protected final static int SOURCE_EDIT = 2;

    @BindView(R.id.profileNavBar)
    protected NavBar mNavigationBar;

    /**
     * {@code true} when the fixed item views are hidden and the profile is entered in the
     * editable fields.
     */
    protected boolean isSimplified;

    /**
     * These package-private fields are assigned directly by the view binder in this package, so
     * they cannot be made private.
     */
    @BindView(R.id.fixedFullNameView)
    FixedItemView mFixedFullNameView;
    @BindView(R.id.profileKanjiName)
    protected FullNameInputView mKanjiFullName;
    @BindView(R.id.profileKanaName)
    protected FullNameInputView mKanaFullName;
    @BindView(R.id.fixedGenderView)
    FixedItemView mFixedGenderView;
    @BindView(R.id.profileGenderPicker)
    protected GenderPicker mGenderPicker;
    @BindView(R.id.fixedBirthdayView)
    FixedItemView mFixedBirthdayView;
    @BindView(R.id.profileBirthdayInput)
    protected BirthdayInput mBirthdayInput;
    @BindView(R.id.profileParentalCheck)
    protected ParentalCheckBox mParentalCheckBox;
    @BindView(R.id.profileSecretQandA)
    SecretQuestionView mSecretQuestionView;
    @BindView(R.id.prefectureInput)
    PrefectureInput prefectureInput;
    @BindView(R.id.profileSalesCodeInput)
    protected SalesCodeInput mSalesCodeInput;
    @BindView(R.id.profileMailMagazineCheck)
    protected MailMagazineCheckBox mMailMagazineCheckBox;
    @BindView(R.id.profileNextButton)
    protected TextView mNextButton;
    protected boolean isReadOnly;
    /**
     * status flag to recognize that the parent activity was started from edit status
     */
    protected boolean fromSourceFlag;
    @BindView(R.id.layoutOrganizationCode)
    View layoutOrganizationCode;
    @BindView(R.id.organizationCodeEdit)
    EditText organizationCodeEdit;

    @BindView(R.id.insuranceEmployeeNumberInput)
    InsuranceEmployeeNumberInput insuranceEmployeeNumberInput;
    @BindView(R.id.insuranceEmployeeNumberEdit)
    EditText insuranceEmployeeNumber;

    @BindView(R.id.layoutCampaignCode1)
    View layoutCampaignCode;

    @BindView(R.id.campaignCode)
    EditText campaignCodeEdit;
    /**
     * The instance of {@link RegisterProfilePresenter}.
     */
    protected RegisterProfilePresenter presenter;
    /**
     * The profile received from the presenter.
     */
    protected UserProfileModel profile;
    /**
     * A set, so adding the same view twice has no effect. Only registered views decide the next
     * button, so the prefecture, sales code and code fields never block it.
     */
    private final Collection<ConditionChecker> inputFields = new HashSet<>();
    /**
     * Read from the EnrolleeSkipped extra and kept across recreation. When true, populateViews
     * does not open the kanji name input just because the profile allows name changes.
     */
    private boolean enrolleeSkipped;
    private int fromSource = SOURCE_INITIAL;
    /**
     * Becomes true once saveProfile has sent a request. Until then, closing an error dialog asks
     * the subclass to save through onSaveRequired.
     */
    private boolean profileSaved;
    /**
     * Keyed by profile field. The first and last name of each script share one view, so four keys
     * point to two name views.
     */
    private final Map<ProfileField, MailDomainListener> fieldViewMap =
            new EnumMap<>(ProfileField.class);
    /*Organization code of the profile as it was received*/
    private String originalOrganizationCode;
    /*Whether the received profile had an organization code*/
    private boolean hasOriginalOrganizationCode;

    /**
     * Enables the next button only when every registered input field passes its check.
     */
    private void updateNextButtonState() {
        // The button is disabled first so that the early return on a failing check leaves it off.
        // With no registered fields the loop is skipped and the button ends up enabled.
        mNextButton.setEnabled(false);
        mNextButton.setClickable(false);
        for (ConditionChecker checker : this.inputFields) {
            if (!checker.check()) {
                return;
            }
        }
        mNextButton.setEnabled(true);
        mNextButton.setClickable(true);
    }

    private void registerInputFields() {
        // In simplified mode the prefecture picker is unlocked before the fields are registered.
        if (isSimplified) {
            resetPrefecture();
        }
        // Fields are registered whatever their visibility. A hidden field, such as the secret
        // question in simplified mode, must still pass its check for the button to turn on.
        this.inputFields.add(mKanjiFullName);
        this.inputFields.add(mKanaFullName);
        this.inputFields.add(mGenderPicker);
        this.inputFields.add(mBirthdayInput);
        this.inputFields.add(mParentalCheckBox);
        this.inputFields.add(mSecretQuestionView);
    }

    /**
     * Called after a profile received from the {@link #presenter} has been stored.
     */
    protected abstract void onProfileApplied();

    /**
     * Called when the {@link #presenter} reports success.
     */
    protected abstract void onSubmitSuccess();

    /**
     * Called when the error dialog is closed before the profile has been saved.
     */
    protected abstract void onSaveRequired();

    /**
     * A null device sends the user to the step count setting for initial registration. Otherwise
     * the device is stored on the instance from UserProfileModel.getInstance(), not on the profile
     * field, and the confirm screen opens. Both paths use the push-left transition.
     */
    @Override
    public final void onRejected(WearableDevice device) {
        Intent intent;
        if (device == null) {
            intent = UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.INITIAL_REGISTRATION);
        } else {
            UserProfileModel.getInstance().setTrackingDevice(device);
            intent = new Intent(this, UserRegisterConfirmActivity.class);
        }
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * After saveProfile has run, closing the dialog does nothing more.
     */
    private void proceedIfUnsaved() {
        if (!this.profileSaved) {
            onSaveRequired();
        }
    }

    @Override
    protected void showErrorDialog(DialogModel cfg, CloseDialog.CloseCallback callback) {
        // Any open dialog is closed first, so only this error dialog is showing. Its close action
        // runs proceedIfUnsaved.
        dismissDialogs();
        String title = cfg.getTitle();
        String message = cfg.getMessage();
        final CloseDialog cd = new CloseDialog(this, title, message);
        cd.setCallback(this::proceedIfUnsaved);
        cd.show(this);
    }

    /**
     * The received organization code and flag are recorded before the subclass hook runs.
     * isOrganizationCodeChanged then still compares against them after collectInputs has written a
     * new code into the same profile object.
     */
    private void applyProfile(UserProfileModel model) {
        dismissDialogs();
        this.profile = model;
        originalOrganizationCode = model.getOrganizationManageCode();
        hasOriginalOrganizationCode = model.isOrganizationServiceUseFlag();
        onProfileApplied();
    }

    /**
     * Each registered field reports changes back to updateNextButtonState. The parental box uses a
     * different listener setter but calls the same method.
     */
    private void setInputListeners() {
        this.mKanjiFullName.setListener(this::updateNextButtonState);
        this.mKanaFullName.setListener(this::updateNextButtonState);
        this.mGenderPicker.setListener(this::updateNextButtonState);
        this.mBirthdayInput.setListener(this::updateNextButtonState);
        this.mParentalCheckBox.setFieldChangeListener(this::updateNextButtonState);
        this.mSecretQuestionView.setListener(this::updateNextButtonState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the launch intent, so a recreated activity keeps the
        // same source. With neither present, the defaults stay: not skipped and SOURCE_INITIAL.
        Bundle args = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        if (args != null) {
            this.enrolleeSkipped = args.getBoolean("EnrolleeSkipped", false);
            this.fromSource = args.getInt("FromSource", SOURCE_INITIAL);
            this.fromSourceFlag = (this.fromSource == SOURCE_EDIT);

        }
        // The layout must be set before binding, because the binder looks up every id in it and
        // throws on any that is missing.
        setContentView(R.layout.initial_activity_profile_settings);
        ButterKnife.bind(this);
        // The presenter is created before the mode decision because isEmpty is consulted for the
        // initial source.
        this.presenter = new RegisterProfilePresenter(this, this);
        // For the initial source, simplified mode depends on the presenter not being empty;
        // otherwise only INVITATION is simplified. For example, FromSource 2 gives fromSourceFlag
        // true and isSimplified false.
        if (this.fromSource == SOURCE_INITIAL) {
            this.isSimplified = (!this.presenter.isEmpty());
        } else {
            this.isSimplified = (this.fromSource == SOURCE_INVITATION);
        }
        /*Hide fixed item views in simplified mode*/
        if (this.isSimplified) {
            this.mFixedFullNameView.setVisibility(View.GONE);
            this.mFixedGenderView.setVisibility(View.GONE);
            this.mFixedBirthdayView.setVisibility(View.GONE);
            this.mParentalCheckBox.setVisibility(View.GONE);
            this.mSecretQuestionView.setVisibility(View.GONE);
            this.mMailMagazineCheckBox.setVisibility(View.GONE);
        } else {
            // In full mode the kanji input starts hidden; populateViews may show it again
            // depending on the profile.
            this.mKanjiFullName.setVisibility(View.GONE);
        }

        /*setup check boxes*/
        this.mParentalCheckBox.reset();
        /*Setup input on campaign mode*/
        if (NetworkUtil.isCampaignMode()) {
            // Campaign mode shows the campaign code and hides the sales code, organization code
            // and insurance number. collectInputs and populateViews test these visibilities, so
            // this choice decides which codes are read and written.
            this.mSalesCodeInput.setVisibility(View.GONE);
            this.mFixedGenderView.setVisibility(View.GONE);
            this.mFixedBirthdayView.setVisibility(View.GONE);
            this.mParentalCheckBox.setVisibility(View.GONE);
            this.mFixedFullNameView.setVisibility(View.GONE);
            this.layoutCampaignCode.setVisibility(View.VISIBLE);
            this.campaignCodeEdit.setVisibility(View.VISIBLE);
            this.layoutOrganizationCode.setVisibility(View.GONE);
            this.insuranceEmployeeNumberInput.setVisibility(View.GONE);
        } else {
            this.layoutCampaignCode.setVisibility(View.GONE);
            this.campaignCodeEdit.setVisibility(View.GONE);
            this.layoutOrganizationCode.setVisibility(View.VISIBLE);
            this.insuranceEmployeeNumberInput.setVisibility(View.VISIBLE);
            // Outside campaign mode, full mode hides the kana, gender and birthday inputs. As a
            // result collectInputs skips gender and birthday unless the screen is simplified.
            if (this.isSimplified) {
                this.mFixedGenderView.setVisibility(View.GONE);
                this.mFixedBirthdayView.setVisibility(View.GONE);
                this.mParentalCheckBox.setVisibility(View.GONE);
            } else {
                this.mKanaFullName.setVisibility(View.GONE);
                this.mGenderPicker.setVisibility(View.GONE);
                this.mBirthdayInput.setVisibility(View.GONE);
            }
        }
        // Runs after isSimplified is known, since registration unlocks the prefecture picker in
        // simplified mode.
        registerInputFields();
        setInputListeners();
        /*map profile fields to their input views*/
        fieldViewMap.put(ProfileField.FIRST_NAME_KANJI, mKanjiFullName);
        fieldViewMap.put(ProfileField.LAST_NAME_KANJI, mKanjiFullName);
        fieldViewMap.put(ProfileField.FIRST_NAME_KANA, mKanaFullName);
        fieldViewMap.put(ProfileField.LAST_NAME_KANA, mKanaFullName);
        fieldViewMap.put(ProfileField.GENDER, mGenderPicker);
        fieldViewMap.put(ProfileField.BIRTHDAY, mBirthdayInput);
        fieldViewMap.put(ProfileField.PREFECTURE, prefectureInput);
        fieldViewMap.put(ProfileField.EMPLOYEE_NUMBER, insuranceEmployeeNumberInput);
    }

    @Override
    protected void onSaveInstanceState(Bundle args) {
        // Only the two values that onCreate reads back are saved; isSimplified and all visibility
        // are recomputed there.
        super.onSaveInstanceState(args);
        args.putBoolean("EnrolleeSkipped", this.enrolleeSkipped);
        args.putInt("FromSource", this.fromSource);
    }

    @Override
    public final void onSuccess() {
        // Dialogs are closed before the subclass reacts to success.
        dismissDialogs();
        onSubmitSuccess();
    }

    /**
     * Unlocks the prefecture picker of the profile screen.
     */
    private void resetPrefecture() {
        prefectureInput.unlockPicker();
    }

    /**
     * Loaded and dispatched profiles take the same path through applyProfile.
     */
    @Override
    public final void onProfileLoaded(UserProfileModel profile) {
        applyProfile(profile);
    }

    @Override
    public final void dispatchUser(UserProfileModel profile) {
        applyProfile(profile);
    }

    /**
     * The insurance number view is checked for null and uses hideErrorMessage; the four name,
     * gender and birthday views are cleared unconditionally.
     */
    protected final void clearErrorMessages() {
        this.mKanjiFullName.clearErrorMessage();
        this.mKanaFullName.clearErrorMessage();
        this.mGenderPicker.clearErrorMessage();
        this.mBirthdayInput.clearErrorMessage();
        if (this.insuranceEmployeeNumberInput != null) {
            this.insuranceEmployeeNumberInput.hideErrorMessage();
        }
    }

    /**
     * Needs a profile stored by applyProfile. An empty current code counts as unchanged. Otherwise
     * the current code is compared with the received code only if the received profile had the
     * organization flag. Without the flag, any non-empty code counts as changed: for example,
     * received code A1 without the flag and current code A1 returns true.
     */
    protected final boolean isOrganizationCodeChanged() {
        String code = profile.getOrganizationManageCode();
        if (TextUtils.isEmpty(code)) return false;

        String oriCode = (hasOriginalOrganizationCode ? originalOrganizationCode : null);
        return !TextUtils.equals(code, oriCode);
    }

    /**
     * This method collects the user inputs to profile object
     *
     * @param validationFlag flag to indicate need for do validation while update to backend.
     */
    protected void collectInputs(boolean validationFlag) {
        // Names overwrite the profile only when the field is non-empty, so a blank input keeps the
        // received name.
        this.profile.setValidationFlag(validationFlag);
        String text = this.mKanjiFullName.getLastName();
        if (!TextUtils.isEmpty(text)) {
            this.profile.setLastName(text);
        }
        text = this.mKanjiFullName.getFirstName();
        if (!TextUtils.isEmpty(text)) {
            this.profile.setFirstName(text);
        }
        text = this.mKanaFullName.getLastName();
        if (!TextUtils.isEmpty(text)) {
            this.profile.setLastKana(text);
        }
        text = this.mKanaFullName.getFirstName();
        if (!TextUtils.isEmpty(text)) {
            this.profile.setFirstKana(text);
        }
        // Gender and birthday are taken when simplified or when their inputs are shown. The picker
        // yields FEMALE whenever male is not selected, and the birthday is written without any
        // emptiness check.
        if (this.isSimplified || this.mGenderPicker.getVisibility() == View.VISIBLE) {
            Gender genderType = this.mGenderPicker.isMaleSelected() ?
                    Gender.MALE : Gender.FEMALE;
            this.profile.setGenderType(genderType);
        }
        if (this.isSimplified || this.mBirthdayInput.getVisibility() == View.VISIBLE) {
            text = this.mBirthdayInput.getBirthday();
            this.profile.setBirthDate(text);
        }
        // Prefecture is always written, whether or not its picker is shown.
        Prefecture prefecture = this.prefectureInput.getPrefecture();
        this.profile.setPrefectureType(prefecture);
        // The secret question is only read in full mode, and a null answer leaves the stored
        // answer in place.
        if (!this.isSimplified) {
            SecretQuestion question = this.mSecretQuestionView.getSelectedQuestion();
            this.profile.setSecretQuestion(question);
            text = this.mSecretQuestionView.getAnswer();
            if (text != null) {
                this.profile.setSecretQuestionAnswer(text);
            }
        }
        // In campaign mode the sales code input is hidden, and the stored code is left as it was.
        if (!NetworkUtil.isCampaignMode()) {
            text = this.mSalesCodeInput.getSalesCode();
            this.profile.setSalesRepresentativeCode(text);
        }

        /*Collect organization code and insurance employee number input when shown*/
        if (this.layoutOrganizationCode.getVisibility() == View.VISIBLE) {
            // Visible code fields are copied exactly as typed, with no emptiness check, unlike the
            // names above.
            text = this.organizationCodeEdit.getText().toString();
            this.profile.setOrganizationManageCode(text);
        }
        if (this.insuranceEmployeeNumberInput.getVisibility() == View.VISIBLE) {
            text = this.insuranceEmployeeNumber.getText().toString();
            this.profile.setInsuranceEmployeeNumber(text);
        }
        /*Collect campaign code input*/
        if (this.layoutCampaignCode.getVisibility() == View.VISIBLE) {
            text = this.campaignCodeEdit.getText().toString();
            this.profile.setOrganizationCampaignCode(text);
        }
    }

    /**
     * This method uses for populate the user profile to display field
     */
    protected final void populateViews() {
        // Needs the profile to be set. The four name parts are read once and used for both the
        // inputs and the combined fixed label.
        String firstName = this.profile.getFirstName();
        String lastName = this.profile.getLastName();
        String firstKana = this.profile.getFirstKana();
        String lastKana = this.profile.getLastKana();
        /*Set name into input fields*/
        this.mKanjiFullName.setNames(lastName, firstName);
        this.mKanaFullName.setNames(lastKana, firstKana);
        /*Set name into viewer fields*/
        String name = this.getString(R.string.user_register_name_format,
                lastName, firstName, lastKana, firstKana);
        // The fixed label comes from the format string, with last name, first name, last kana and
        // first kana passed in that order.
        this.mFixedFullNameView.setValue(name);

        // The kanji input replaces the fixed name when simplified, or when the profile allows name
        // changes and the enrollee step was not skipped.
        if (this.isSimplified || (!this.enrolleeSkipped && this.profile.isNameChangeEnableFlag())) {
            this.mKanjiFullName.setVisibility(View.VISIBLE);
            this.mFixedFullNameView.setVisibility(View.GONE);
        }

        /*Set data to input and viewer field as available*/
        Gender gender = this.profile.getGenderType();
        // getLabel is called on the profile gender, so the profile must carry a gender type here.
        this.mGenderPicker.setGenderType(gender);
        this.mFixedGenderView.setValue(gender.getLabel());

        String birthday = this.profile.getBirthDate();
        // An empty birthday leaves both birthday views as they were. Otherwise the stored string
        // is parsed and reformatted for the fixed label.
        if (!TextUtils.isEmpty(birthday)) {
            this.mBirthdayInput.setDate(birthday);
            String birthdayLabel = DateUtils.format(DateUtils.parse(birthday));
            this.mFixedBirthdayView.setValue(birthdayLabel);
        }
        Prefecture prefecture = this.profile.getPrefectureType();
        this.prefectureInput.setPrefecture(prefecture);
        String code = this.profile.getSalesRepresentativeCode();
        this.mSalesCodeInput.setSalesCode(code);
        /*Set organization code and insurance employee number input when shown*/
        if (this.layoutOrganizationCode.getVisibility() == View.VISIBLE) {
            // Codes are filled only into visible fields and only when non-empty, so existing text
            // is never cleared here.
            code = this.profile.getOrganizationManageCode();
            if (!TextUtils.isEmpty(code)) {
                this.organizationCodeEdit.setText(code);
            }
        }
        if (this.insuranceEmployeeNumberInput.getVisibility() == View.VISIBLE) {
            code = this.profile.getInsuranceEmployeeNumber();
            if (!TextUtils.isEmpty(code)) {
                this.insuranceEmployeeNumber.setText(code);
            }
        }
        if (this.layoutCampaignCode.getVisibility() == View.VISIBLE) {
            code = this.profile.getOrganizationCampaignCode();
            if (!TextUtils.isEmpty(code)) {
                this.campaignCodeEdit.setText(code);
            }
        }
        // In full mode the question is always shown. For the edit source the stored answer is
        // cleared from the view rather than displayed.
        if (!this.isSimplified) {
            SecretQuestion question = this.profile.getSecretQuestion();
            this.mSecretQuestionView.setQuestion(question);
            String answer = this.profile.getSecretQuestionAnswer();
            if (!TextUtils.isEmpty(answer)) {
                if (this.fromSourceFlag) {
                    this.mSecretQuestionView.resetAnswer();
                } else {
                    this.mSecretQuestionView.setAnswer(answer);
                }
            }
        }
        // Only the first visible name view, kanji before kana, gets the focus on its last-name input.
        if (this.mKanjiFullName.getVisibility() == View.VISIBLE) {
            this.mKanjiFullName.focusLastName();
        } else if (this.mKanaFullName.getVisibility() == View.VISIBLE) {
            this.mKanaFullName.focusLastName();
        }
    }

    /**
     * This method uses to save a user entered information into user profile with block dialog
     *
     * @param validationFlag flag to indicate need for do validation while update to backend.
     */
    protected final void saveProfile(boolean validationFlag) {
        // Inputs are copied into the profile first. The next button is then turned on regardless
        // of the field checks before the blocking progress appears.
        collectInputs(validationFlag);
        this.mNextButton.setEnabled(true);
        this.mNextButton.setClickable(true);
        showBlockingProgress();
        // With validation the presenter submits the profile; without it, the presenter only saves
        // it.
        if (validationFlag) {
            this.presenter.submitProfile(this.profile);
        } else {
            this.presenter.saveProfile(this.profile);
        }
        // Set as soon as the request is sent, not on success, so a later error dialog no longer
        // triggers onSaveRequired.
        this.profileSaved = true;
    }

}
