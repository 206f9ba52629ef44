/*
 * Collects extra profile details for registration and sends them through an InvitePresenter.
 * onCreate chooses one of three layouts: integration when the intent flag is set, update when the
 * presenter reports isEmpty, and new otherwise. Each layout registers which inputs gate the Next
 * button and which RequestParameter keys send validation errors to which view. The presenter's
 * data arrives in onDataReceived, which fills the form; Next copies the inputs into userProfile
 * and submits them. The presenter callbacks onCancelled, onInviteInfo and onValidationErrors then
 * show errors, show organization terms, or open the step count setting screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

import app.common.model.EntryPoint;
import app.common.model.HealthIndexType;
import app.common.model.Gender;
import app.common.model.Prefecture;
import app.common.model.RequestParameter;
import app.common.model.SecretQuestion;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.model.DialogModel;
import app.model.EnrolleeCheckModel;
import app.model.UserProfileModel;
import app.common.sync.CloseDialog;
import app.registration.InvitePresenter;
import app.registration.InviteView;

import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InvitationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailDomainListener;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.OrganizationCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ActionCallback;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

public final class UserRegisterAddInfoActivity extends BaseHomeActivity implements InviteView, ActionCallback {
    /**
     * Log tag, used only by showValidationError.
     */
    private static final String TAG20 = "UserRegisterAddInfoActivity";

    /**
     * Wraps the required inputs; while it is not VISIBLE, updateNextButtonState enables Next
     * without running any checks.
     */
    @BindView(R.id.requiredFieldsContainer)
    View mRequiredFieldsContainer;

    @BindView(R.id.suppNameInputKanji)
    FullNameInputView mNameInputKanji;

    @BindView(R.id.suppNameInputKana)
    FullNameInputView mNameInputKana;

    @BindView(R.id.suppGenderPicker)
    GenderPicker mGenderPicker;

    @BindView(R.id.suppBirthdayInput)
    BirthdayInput mBirthdayInput;

    @BindView(R.id.parentalConfirmation)
    ParentalCheckBox mParentalCheckBox;

    @BindView(R.id.suppSecretQandA)
    SecretQuestionView mSecretQuestionView;

    @BindView(R.id.suppPrefectureInput)
    PrefectureInput mPrefectureInput;

    @BindView(R.id.salesCodeInput)
    SalesCodeInput mSalesCodeInput;

    @BindView(R.id.organizationCodeInput)
    OrganizationCodeInput mOrganizationCodeInput;

    @BindView(R.id.insuranceEmployeeNumberInput)
    InsuranceEmployeeNumberInput mInsuranceEmployeeNumberInput;

    @BindView(R.id.invitationCodeInput)
    InvitationCodeInput mInvitationCodeInput;

    @BindView(R.id.mailMagazineCheckBox)
    MailMagazineCheckBox mMailMagazineCheckBox;
    @BindView(R.id.suppRegNextButton)
    View mNextButton;
    /**
     * Read from the intent extra or saved state in onCreate; when true it takes precedence over
     * update mode when the layout is chosen.
     */
    private boolean isIntegration;
    /**
     * Set from invitePresenter.isEmpty() and also passed to submitInviteDetail.
     */
    private boolean isUpdateMode;
    /**
     * Set from invitePresenter.isModeShiraji(); decides whether the secret question comes from the
     * view or from the presenter.
     */
    private boolean hasSecretQuestion;
    /**
     * Null until onDataReceived; most handlers dereference it without a check, so they assume the
     * data has already arrived.
     */
    private UserProfileModel userProfile;

    /**
     * Captured in onDataReceived, before any user edit, so hasOrganizationCodeChanged can compare
     * against it.
     */
    private String originalOrganizationCode;
    private boolean hasOriginalOrganizationCode;

    /**
     * Every checker must pass for Next to be enabled; as a set, adding the same view twice has no
     * effect.
     */
    private final Collection<ConditionChecker> validatables = new HashSet<>();
    /**
     * Maps each request parameter to the view that shows its error; a later put for the same key
     * replaces the earlier handler, and parameters with no entry fall back to a generic dialog.
     */
    private final Map<RequestParameter, MailDomainListener> errorHandlers = new EnumMap<>(RequestParameter.class);
    /**
     * Non-null while the generic validation dialog is showing; its dismiss callback clears it.
     */
    private CloseDialog closeDialog;
    private InvitePresenter invitePresenter;

    /**
     * Returns true only when the current code is non-empty and differs from the original. The
     * original counts as null when the organization-service flag was false, so an original of A01
     * with the flag false and a current A01 still counts as changed. An empty current code always
     * counts as unchanged.
     */
    protected boolean hasOrganizationCodeChanged() {
        String newValue = userProfile.getOrganizationManageCode();
        String oldValue = hasOriginalOrganizationCode ? originalOrganizationCode : null;
        if (TextUtils.isEmpty(newValue)) {
            return false;
        }
        return !newValue.equals(oldValue);
    }

    /**
     * バリデーションエラーハンドラをクリア
     */
    private void clearErrorHandlers() {
        // This hides every registered handler, including those whose views are GONE in the current
        // layout.
        for (MailDomainListener errorHandler : errorHandlers.values()) {
            errorHandler.hideErrorMessage();
        }
    }

    /**
     * 加入者統合モード用のUIセットアップ
     */
    private void setupIntegrationLayout() {
        // Kana, gender and birthday are hidden here and never registered, so saveUserInputs keeps
        // the profile's existing gender and birth date.
        mNameInputKana.setVisibility(View.GONE);
        mGenderPicker.setVisibility(View.GONE);
        mBirthdayInput.setVisibility(View.GONE);

        mMailMagazineCheckBox.setVisibility(View.VISIBLE);

        // Shown here, but fillFromUserInfo hides it again when isMinor is false.
        mParentalCheckBox.setVisibility(View.VISIBLE);
        mInvitationCodeInput.setVisibility(View.GONE);

        // 未成年の場合には保護者の確認も必要
        mParentalCheckBox.setFieldChangeListener(this);
        validatables.add(mParentalCheckBox);

        if (hasSecretQuestion) {
            mSecretQuestionView.setVisibility(View.VISIBLE);
            mSecretQuestionView.setListener(this::onAction);
            validatables.add(mSecretQuestionView);

            // The question selector and the answer report errors separately: code errors go to the
            // question input's handler, answer errors go to the view itself.
            MailDomainListener questionInputErrorHandler = mSecretQuestionView.getQuestionInputErrorHandler();
            errorHandlers.put(RequestParameter.SECRETQUESTIONCODE, questionInputErrorHandler);
            errorHandlers.put(RequestParameter.SECRETQUESTIONANSWER, mSecretQuestionView);
        } else {
            mSecretQuestionView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新モード用のUIセットアップ
     */
    private void setupUpdateLayout() {
        mNameInputKana.setVisibility(View.GONE);
        mGenderPicker.setVisibility(View.GONE);
        mBirthdayInput.setVisibility(View.GONE);

        mParentalCheckBox.setVisibility(View.VISIBLE);
        mSecretQuestionView.setVisibility(View.GONE);
        mInvitationCodeInput.setVisibility(View.VISIBLE);

        mMailMagazineCheckBox.setVisibility(View.VISIBLE);

        // The presenter's service code pre-fills the invitation field; onCancelled submits it when
        // it is non-empty.
        String invitationCode = invitePresenter.getServiceCode();
        mInvitationCodeInput.setInvitationCode(invitationCode);

        // 未成年の場合には保護者の確認も必要
        mParentalCheckBox.setFieldChangeListener(this);
        validatables.add(mParentalCheckBox);
    }

    /**
     * 新規登録モード用のUIセットアップ
     */
    private void setupNewLayout() {
        // Only this mode shows kana, gender and birthday and hides the parental, secret question,
        // invitation and mail magazine views.
        mNameInputKana.setVisibility(View.VISIBLE);
        mGenderPicker.setVisibility(View.VISIBLE);
        mBirthdayInput.setVisibility(View.VISIBLE);
        mParentalCheckBox.setVisibility(View.GONE);
        mSecretQuestionView.setVisibility(View.GONE);
        mInvitationCodeInput.setVisibility(View.GONE);
        mMailMagazineCheckBox.setVisibility(View.GONE);

        // セレクタ系の選択時にNextボタン活性化状態を更新
        mNameInputKana.setListener(this);
        // The gender picker and birthday input call updateNextButtonState through method
        // references, while the kana input reaches it through onAction.
        mGenderPicker.setListener(this::updateNextButtonState);

        errorHandlers.put(RequestParameter.FIRST_KANA, mNameInputKana);
        errorHandlers.put(RequestParameter.GENDERCODE, mGenderPicker);
        errorHandlers.put(RequestParameter.BIRTHDATE, mBirthdayInput);

        validatables.add(mNameInputKana);
        validatables.add(mGenderPicker);
        validatables.add(mBirthdayInput);

        mBirthdayInput.setListener(this::onBirthdayChanged);
    }

    /**
     * インテントを生成
     *
     * @param ctx           コンテキスト
     * @param isIntegration 加入者統合モードの場合 true
     * @return Intent
     */
    public static Intent createIntent(Context ctx, boolean isIntegration) {
        // The IsIntegration key must match the one read in onCreate and written in
        // onSaveInstanceState.
        Intent intent = new Intent(ctx, UserRegisterAddInfoActivity.class);
        intent.putExtra("IsIntegration", isIntegration);
        return intent;
    }

    /**
     * Returns false when the profile or its birth date is missing. Otherwise it compares the
     * computed age with 20: an age of 19 returns true and an age of 20 returns false.
     */
    private boolean isMinor() {
        if (userProfile == null) {
            return false;
        }
        String birthdayDate = userProfile.getBirthDate();
        if (birthdayDate == null) {
            return false;
        }

        int age = DateUtils.getAge(DateUtils.parseDate(birthdayDate));
        return age < 20;
    }

    /**
     * Builds the enrollee check from the profile's kana, gender and birth date plus the typed
     * invitation code. The auth and identification fields are explicitly null. Progress is shown
     * before the submit, and the presenter's callbacks dismiss it.
     */
    private void submitInvitationCode() {
        String lastKana = userProfile.getLastKana();
        String firstKana = userProfile.getFirstKana();
        Gender genderType = userProfile.getGenderType();
        String birthDate = userProfile.getBirthDate();

        EnrolleeCheckModel enrolleeCheckModel = new EnrolleeCheckModel();
        enrolleeCheckModel.setLastKana(lastKana);
        enrolleeCheckModel.setFirstKana(firstKana);
        enrolleeCheckModel.setGenderType(genderType);
        enrolleeCheckModel.setBirthDate(birthDate);
        enrolleeCheckModel.setPasswordForgotFlag(false);
        enrolleeCheckModel.setAuthKey(null);
        enrolleeCheckModel.setInvitationCode(mInvitationCodeInput.getInvitationCode());
        enrolleeCheckModel.setIdentificationNumberType(null);
        enrolleeCheckModel.setIdentificationNumber(null);

        showBlockingProgress();
        invitePresenter.submitInvite(enrolleeCheckModel);
    }

    /**
     * Every call is logged, but at most one generic dialog is shown at a time. If three unmapped
     * parameters arrive in one onValidationErrors, all three are logged and only the first opens a
     * dialog.
     */
    private void showValidationError(RequestParameter requestParameter, String errorMessage) {
        Logger.warn(TAG20, "Unexpected validation error : " + requestParameter + " " + errorMessage);

        if (closeDialog != null) {
            return;
        }
        String title = getString(R.string.LT0001);
        String message = getString(R.string.LM0001);
        closeDialog = new CloseDialog(this, title, message);
        closeDialog.setCallback(this::onErrorDialogDismissed);
        closeDialog.show(this);
    }

    /**
     * Name and prefecture are always overwritten from the profile. The codes, secret question and
     * answer are filled only when their input is empty, which keeps whatever onCreate or the user
     * already put there. For example, the sales code set from getUserNumber in onCreate wins over
     * the profile's sales code whenever it is non-empty.
     */
    private void fillFromUserInfo() {
        if (userProfile == null) {
            return;
        }

        String lastName = userProfile.getLastName();
        String firstName = userProfile.getFirstName();

        mNameInputKanji.setNames(lastName, firstName);
        Prefecture prefecture = userProfile.getPrefectureType();
        mPrefectureInput.setPrefecture(prefecture);

        if (TextUtils.isEmpty(mSalesCodeInput.getSalesCode())) {
            String salesRepresentativeCode = userProfile.getSalesRepresentativeCode();
            mSalesCodeInput.setSalesCode(salesRepresentativeCode);
        }
        if (TextUtils.isEmpty(mOrganizationCodeInput.getOrganizationCode())) {
            String organizationManageCode = userProfile.getOrganizationManageCode();
            mOrganizationCodeInput.setOrganizationCode(organizationManageCode);
        }
        if (TextUtils.isEmpty(mInsuranceEmployeeNumberInput.getInsuranceEmployeeNumber())) {
            String insuranceEmployeeNumber = userProfile.getInsuranceEmployeeNumber();
            mInsuranceEmployeeNumberInput.setInsuranceEmployeeNumber(insuranceEmployeeNumber);
        }

        if (mSecretQuestionView.getSelectedQuestion() == null) {
            SecretQuestion secretQuestion = invitePresenter.getInviteInfo();
            mSecretQuestionView.setQuestion(secretQuestion);
        }
        if (TextUtils.isEmpty(mSecretQuestionView.getAnswer())) {
            String regUserRelationshipCode = invitePresenter.getRelationship();
            mSecretQuestionView.setAnswer(regUserRelationshipCode);
        }

        // 未成年の場合は入力項目を表示
        if (!isMinor()) {
            mParentalCheckBox.setVisibility(View.GONE);
        }

        // In update mode, the container appears only if the kanji name, the parental checkbox or
        // the secret question is visible. When it is hidden, updateNextButtonState enables Next
        // unconditionally.
        if (isUpdateMode) {
            if (userProfile.isNameChangeEnableFlag()) {
                mNameInputKanji.setVisibility(View.VISIBLE);
            } else {
                mNameInputKanji.setVisibility(View.GONE);
            }

            if (mNameInputKanji.getVisibility() == View.VISIBLE || mParentalCheckBox.getVisibility() == View.VISIBLE || mSecretQuestionView.getVisibility() == View.VISIBLE) {
                mRequiredFieldsContainer.setVisibility(View.VISIBLE);
            } else {
                mRequiredFieldsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The APPROVAL terms dialog is the branch taken instead of proceeding whenever the
     * organization code has changed.
     */
    private void showOrganizationTerms() {
        OrganizationTermsDialog termsDialog = OrganizationTermsDialog.newInstance(OrganizationTermsDialog.TermsDialogType.APPROVAL);
        showDialogFragment(termsDialog);
    }

    /**
     * Hands userProfile to the confirm screen through a static setter after the next activity is
     * started.
     */
    private void goToStepCountSetting() {
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.INITIAL_REGISTRATION));
        applyTransition(TransitionType.PUSH_LEFT);
        UserRegisterAddInfoConfirmActivity.setSharedProfile(userProfile);
    }

    /**
     * Requires userProfile to be loaded. Update and integration modes take the mail magazine flag
     * and secret question, keep the profile's gender, and set the HEALTH course. New mode copies
     * kana, gender and birthday from the inputs.
     */
    private void saveUserInputs() {

        String lastName = mNameInputKanji.getLastName();
        String firstName = mNameInputKanji.getFirstName();
        userProfile.setLastName(lastName);
        userProfile.setFirstName(firstName);

        Prefecture prefecture = mPrefectureInput.getPrefecture();
        userProfile.setPrefectureType(prefecture);

        String salesCode = mSalesCodeInput.getSalesCode();

        userProfile.setSalesRepresentativeCode(salesCode);
        // An empty sales code is stored as null, not as an empty string.
        if (TextUtils.isEmpty(salesCode)) {
            userProfile.setSalesRepresentativeCode(null);
        } else {
            userProfile.setSalesRepresentativeCode(salesCode);
        }

        String organizationCode = mOrganizationCodeInput.getOrganizationCode();
        userProfile.setOrganizationManageCode(organizationCode);

        String insuranceEmployeeNumber = mInsuranceEmployeeNumberInput.getInsuranceEmployeeNumber();
        userProfile.setInsuranceEmployeeNumber(insuranceEmployeeNumber);

        Gender gender;
        if (isUpdateMode || isIntegration) {
            boolean isSubscribe = mMailMagazineCheckBox.isSubscribed();
            userProfile.setMailMagazineSubscriptionRequestFlag(isSubscribe);

            SecretQuestion secretQuestionCode = hasSecretQuestion ? mSecretQuestionView.getSelectedQuestion() : invitePresenter.getInviteInfo();
            userProfile.setSecretQuestion(secretQuestionCode);
            String secretQuestionAnswer = hasSecretQuestion ? mSecretQuestionView.getAnswer() : invitePresenter.getRelationship();
            userProfile.setSecretQuestionAnswer(secretQuestionAnswer);

            gender = userProfile.getGenderType();

            userProfile.setCourseType(HealthIndexType.HEALTH);

        } else {
            String lastNameKana = mNameInputKana.getLastName();
            String firstNameKana = mNameInputKana.getFirstName();
            userProfile.setLastKana(lastNameKana);
            userProfile.setFirstKana(firstNameKana);

            gender = mGenderPicker.getGenderType();
            userProfile.setGenderType(gender);

            String birthday = mBirthdayInput.getBirthday();
            userProfile.setBirthDate(birthday);
        }
        // 性別に応じた身体情報の初期値を設定
        if (gender == Gender.MALE) {
            userProfile.setHeight(171.0f);
            userProfile.setWeight(68.0f);
            userProfile.setObjectiveWeight(64.0f);
            userProfile.setStartWeight(68.0f);
        } else {
            userProfile.setHeight(158.0f);
            userProfile.setWeight(55.0f);
            userProfile.setObjectiveWeight(55.0f);
            userProfile.setStartWeight(55.0f);
        }
    }

    /**
     * Stops at the first failing check, so the order of the set does not affect the result.
     */
    private void updateNextButtonState() {
        if (mRequiredFieldsContainer.getVisibility() != View.VISIBLE) {
            mNextButton.setEnabled(true);
            return;
        }
        for (ConditionChecker validatable : validatables) {
            if (!validatable.check()) {
                mNextButton.setEnabled(false);
                return;
            }
        }
        mNextButton.setEnabled(true);
    }

    /**
     * While no profile is loaded, closing the error dialog finishes the activity instead of
     * running the caller's callback.
     */
    @Override
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback callback) {
        if (userProfile == null) {
            super.showErrorDialog(model, this::finish);
        } else {
            super.showErrorDialog(model, callback);
        }
    }

    /**
     * In update mode with a non-empty invitation code, this resubmits through submitInvitationCode
     * and waits for the presenter again. Otherwise it resets the guide flag. It then either shows
     * the terms dialog or clears the invite fields and proceeds.
     */
    @Override
    public void onCancelled() {
        dismissDialogs();
        clearErrorHandlers();
        String invitationCode = mInvitationCodeInput.getInvitationCode();
        if (isUpdateMode && !TextUtils.isEmpty(invitationCode)) {
            submitInvitationCode();
        } else {
            OrganizationGuideActivity.resetGuideShown();

            if (hasOrganizationCodeChanged()) {
                showOrganizationTerms();
            } else {
                // 事業コードが変更されていない
                userProfile.setInviteServiceCode(null);
                userProfile.setInviteUserMngNo(null);
                userProfile.setInviteRelationshipCode(null);
                // 加入の処理を続ける
                goToStepCountSetting();
            }
        }
    }

    /**
     * Clears all old errors first, then routes each entry to its mapped view; unmapped parameters
     * go to showValidationError.
     */
    @Override
    public void onValidationErrors(Map<RequestParameter, String> errorMessages) {
        dismissDialogs();
        clearErrorHandlers();
        for (Map.Entry<RequestParameter, String> errorMessage : errorMessages.entrySet()) {
            RequestParameter requestParameter = errorMessage.getKey();
            String errorCode = errorMessage.getValue();

            MailDomainListener errorHandler = errorHandlers.get(requestParameter);
            if (errorHandler == null) {
                showValidationError(requestParameter, errorCode);
            } else {
                errorHandler.showErrorMessage(errorCode);
            }
        }
    }

    /**
     * Unlike the other paths to goToStepCountSetting, this marks the organization guide as shown
     * rather than resetting it.
     */
    public void skipOrganizationAndProceed() {
        userProfile.setInviteServiceCode(null);
        userProfile.setInviteUserMngNo(null);
        userProfile.setInviteRelationshipCode(null);
        OrganizationGuideActivity.setGuideShown();
        goToStepCountSetting();
    }

    /**
     * isIntegration must be read before the layout is chosen, and the presenter must exist before
     * isUpdateMode is derived. Binding must happen before any view is touched. The first
     * updateNextButtonState runs before any profile exists, and retry requests the data that
     * onDataReceived delivers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            isIntegration = bundle.getBoolean("IsIntegration");
        }

        invitePresenter = new InvitePresenter(this, this);
        isUpdateMode = invitePresenter.isEmpty();
        hasSecretQuestion = invitePresenter.isModeShiraji();

        setContentView(R.layout.initial_activity_additional_info_registration);
        ButterKnife.bind(this);

        // The kanji name input is validated and error-mapped in every mode.
        mNameInputKanji.setListener(this);

        validatables.add(mNameInputKanji);

        errorHandlers.put(RequestParameter.FIRST_NAME, mNameInputKanji);
        errorHandlers.put(RequestParameter.INSURANCEEMPLOYEENUMBER, mInsuranceEmployeeNumberInput);

        if (isIntegration) {
            setupIntegrationLayout();
        } else if (isUpdateMode) {
            setupUpdateLayout();
        } else {
            setupNewLayout();
        }

        String userNumber = invitePresenter.getUserNumber();
        mSalesCodeInput.setSalesCode(userNumber);

        updateNextButtonState();

        showBlockingProgress();
        invitePresenter.retry();
    }

    /**
     * Ignored while any dialog is showing, so a click during a pending error does not resubmit.
     */
    @OnClick(R.id.suppRegNextButton)
    void onNextButtonClicked() {
        if (isDialogShowing()) {
            return;
        }
        saveUserInputs();
        showBlockingProgress();
        invitePresenter.submitInviteDetail(userProfile, isUpdateMode);
    }

    /**
     * Only isIntegration is saved; the other mode flags are derived again from the presenter.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IsIntegration", isIntegration);
    }

    /**
     * The original organization code and flag must be captured before fillFromUserInfo and before
     * any later saveUserInputs overwrites the code.
     */
    @Override
    public void onDataReceived(UserProfileModel userProfile) {
        dismissDialogs();
        this.userProfile = userProfile;
        this.originalOrganizationCode = userProfile.getOrganizationManageCode();
        this.hasOriginalOrganizationCode = userProfile.isOrganizationServiceUseFlag(); // 事業の利用があるかどうか

        fillFromUserInfo();
        updateNextButtonState();
    }

    /**
     * Follows the same decision as the final branch of onCancelled, but stores the received invite
     * values instead of clearing them.
     */
    @Override
    public void onInviteInfo(String serviceCode, String userNumber, String relationshipCode) {
        dismissDialogs();
        OrganizationGuideActivity.resetGuideShown();
        if (hasOrganizationCodeChanged()) {
            showOrganizationTerms();
        } else {
            // 事業コードが変更されていない
            userProfile.setInviteServiceCode(serviceCode);
            userProfile.setInviteUserMngNo(userNumber);
            userProfile.setInviteRelationshipCode(relationshipCode);

            goToStepCountSetting();
        }
    }

    private void onBirthdayChanged() {
        updateNextButtonState();
    }

    /**
     * Clearing the field lets the next unmapped validation error open a new dialog.
     */
    private void onErrorDialogDismissed() {
        closeDialog = null;
    }

    /**
     * Callback from inputs registered with this as their listener; it recomputes the Next button
     * state.
     */
    @Override
    public void onAction() {
        updateNextButtonState();
    }

    @OnClick(R.id.suppBackButton)
    void onNaviBackButtonClicked() {
        finish();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
