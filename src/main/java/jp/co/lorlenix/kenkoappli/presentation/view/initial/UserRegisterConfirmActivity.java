/*
 * Shows the profile collected during sign-up from the UserProfileModel singleton and, on the next
 * button, starts verification through RegistrationConfirmPresenter. onCreate decides which rows
 * are visible, captures the plan as flowType and requests step data behind a blocking progress;
 * dispatchUser later fills the rows. Verification results arrive through WelcomeView callbacks
 * that send an auth code, load terms, ask for a contractor email, or close onboarding with
 * applyRecord. dispatchOriginInfo then picks the next screen. The submitting flag blocks repeat
 * submissions until the email dialog or an error ends the attempt.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NewProfileItemView;
import jp.co.neofirst.kenkoappli.R;

import app.registration.RegistrationConfirmPresenter;
import app.registration.WelcomeView;

import app.common.model.MailAddressType;
import app.common.model.ScreenNavigation;
import app.common.model.DataSource;
import app.common.model.CompletionStep;
import app.common.model.RegistrationFlag;
import app.common.model.WearableDevice;
import app.common.model.TransitionType;
import app.common.model.SecretQuestion;

import app.model.UserProfileModel;
import app.model.DialogModel;
import app.model.ContractorEmailModel;

import app.common.sync.CloseDialog;
import app.common.sync.ContractorEmailDialog;

import app.common.security.DateUtils;
import app.common.security.NetworkUtil;

/**
 * 「ユーザ情報確認」画面
 */
public final class UserRegisterConfirmActivity extends BaseHomeActivity implements WelcomeView {

    /**
     * Navigation bar whose left label exits the screen and whose title comes from the presenter.
     */
    @BindView(R.id.profileConfirmationNavBar)
    NavBar navBar;

    /** メールアドレス */
    @BindView(R.id.emailTextView)
    TextView emailTextView;

    /** パスワード */
    @BindView(R.id.passwordTextView)
    TextView passwordTextView;

    /** 氏名 */
    @BindView(R.id.confirmNameView)
    NewProfileItemView mNameView;

    /** 性別 */
    @BindView(R.id.confirmGenderView)
    NewProfileItemView mGenderView;

    /** 生年月日 */
    @BindView(R.id.confirmBirthday)
    NewProfileItemView mBirthdayView;

    /** 都道府県 */
    @BindView(R.id.confirmPrefecture)
    NewProfileItemView mPrefectureView;

    /** 代理店コード */
    @BindView(R.id.confirmSalesCode)
    NewProfileItemView mSalesCodeView;

    /** キャンペーンコード */
    @BindView(R.id.confirmCampaignCodeView)
    NewProfileItemView mCampaignCodeView;

    /** 団体コード */
    @BindView(R.id.confirmOrgCodeView)
    NewProfileItemView mOrganizationCodeView;

    /** 被保険者整理番号 */
    @BindView(R.id.confirmInsuranceNumberView)
    NewProfileItemView mInsuranceNumberView;

    /** プレミアム会員の場合のみ表示する項目 */
    @BindView(R.id.premiumOnlyConfirmations)
    View mPrmOnlyConfirmations;

    /** 秘密の質問 */
    @BindView(R.id.confirmSecretQuestion)
    NewProfileItemView mSecretQuestionView;

    /** 秘密の回答 */
    @BindView(R.id.confirmSecretAnswer)
    NewProfileItemView mSecretAnswerView;

    /** メールマガジン配信希望 */
    @BindView(R.id.confirmMailMagazine)
    NewProfileItemView mMailMagazineView;

    /** 登録済みデバイス名表記 */
    @BindView(R.id.deviceLabelTextView)
    TextView deviceLabelTextView;

    /** 登録済みデバイス名 */
    @BindView(R.id.deviceTextView)
    TextView deviceTextView;

    /** プレゼンター */
    private RegistrationConfirmPresenter presenter;

    /**
     * True from a next-button tap until onUserInfo or showErrorDialog resets it; the other
     * callbacks leave it set.
     */
    private boolean submitting;

    /**
     * Plan read from the presenter in onCreate, used by finishOnboarding and by dispatchOriginInfo
     * to choose QR-code navigation.
     */
    private DataSource flowType;

    @Override
    public void dispatchOriginInfo() {
        super.dispatchOriginInfo();

        // Navigation is set to QRCODE only when flowType is reportable. This happens before the
        // shared profile is cleared and the next screen is chosen.
        if (DataSource.isReportable(flowType)) {
            presenterExtra.setNavigation(ScreenNavigation.QRCODE);
        }

        UserProfileModel.clearInstance();

        // Goes to phone number registration when canProceedWithoutPremium holds; otherwise goes to
        // the premium function guide for INITIAL_COMP.
        if (canProceedWithoutPremium()) {
            completeInitialSetup();
        } else {
            startActivity(PremiumFuncGuideActivity.createIntent(this, CompletionStep.INITIAL_COMP));
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    @Override
    public void onRegistered() {
        startActivity(InitialHeightAndWeightEditActivity.createIntent(this));
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void dispatchUser(UserProfileModel model) {
        dismissDialogs();

        populateProfileViews();
    }

    @Override
    public void onRequestFinished() {
        dismissDialogs();
        finishOnboarding();
    }

    @Override
    public void onCheckedChanged(boolean b) {
        dismissDialogs();

        // true loads the terms next; false ends onboarding directly.
        if (b) {
            presenter.loadTerms();
        } else {
            finishOnboarding();
        }
    }

    @Override
    public void onNotRegistered() {
        dismissDialogs();

        // In lite mode, an unregistered result ends onboarding; otherwise an auth code is sent.
        if (NetworkUtil.isLiteMode()) {
            finishOnboarding();
        } else {
            presenter.sendAuthCode();
        }
    }

    @Override
    public void onLoginRequired() {
        dismissDialogs();
        finishOnboarding();
    }

    @Override
    public void onUserInfo(final ContractorEmailModel contractorEmailModel) {
        dismissDialogs();
        // Resetting the flag lets the next button work again once this attempt has moved on to the
        // email dialog.
        submitting = false;

        String personalComputerEmail = contractorEmailModel.getPersonalComputerEmailAddress();
        String mobilePhoneEmail = contractorEmailModel.getMobilePhoneEmailAddress();

        final ContractorEmailDialog dialog = new ContractorEmailDialog(this, personalComputerEmail, mobilePhoneEmail);
        dialog.setCallback(new ContractorEmailDialog.SelectionCallback() {
            @Override
            public void onSelected(MailAddressType type) {
                dialog.dismiss();
                showBlockingProgress();

                // The request carries only the selected address type id plus the online and batch
                // version ids from the presenter's model.
                final ContractorEmailModel model = new ContractorEmailModel();
                model.setTargetEmailAddressType(type.getId());
                model.setOnlineVersionId(contractorEmailModel.getOnlineVersionId());
                model.setBatchVersionId(contractorEmailModel.getBatchVersionId());
                getPresenter(UserRegisterConfirmActivity.this).showUserInfo(model);
            }
        });
        dialog.show(this);
    }

    @Override
    protected void showErrorDialog(DialogModel dialogModel, CloseDialog.CloseCallback closeCallback) {
        // An error ends the current attempt, so the next button is re-enabled before the dialog is
        // shown.
        submitting = false;
        super.showErrorDialog(dialogModel, closeCallback);
    }

    @Override
    public void onBackPressed() {
        // Uses the same push-right transition as exitScreen, so the back key and the nav bar leave
        // the screen the same way.
        super.onBackPressed();
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new RegistrationConfirmPresenter(this, this);
        setContentView(R.layout.initial_activity_user_regist_confirm_activity);
        ButterKnife.bind(this);

        // プレミアム会員でない場合、プレミアム会員固有の項目は非表示にする
        if (!presenter.isEmpty()) {
            mPrmOnlyConfirmations.setVisibility(View.GONE);
            deviceLabelTextView.setVisibility(View.GONE);
        }
        // The campaign code row shows only in lite mode, while the sales, organization and
        // insurance rows below hide only in lite mode, so the two sets never show together.
        if (!NetworkUtil.isLiteMode()) {
            mCampaignCodeView.setVisibility(View.GONE);
        }

        // Navigation bar
        navBar.setOnLeftLabelClickListener(() -> exitScreen());
        String title = presenter.getConfirmTitle();
        navBar.setTitle(title);

        if (NetworkUtil.isLiteMode()) {
            mSalesCodeView.setVisibility(View.GONE);
            mOrganizationCodeView.setVisibility(View.GONE);
            mInsuranceNumberView.setVisibility(View.GONE);
        }

        // flowType is captured once here and kept for finishOnboarding and dispatchOriginInfo.
        flowType = presenter.getPlan();

        // Step data is requested, then a blocking progress is shown while the presenter responds.
        refreshStepData();
        showBlockingProgress();
    }

    @OnClick(R.id.confirmNextButton)
    void onNextClicked() {
        // 処理中の場合は処理を抜ける
        if (submitting) {
            return;
        }
        // Set before the request, so a second tap returns early until onUserInfo or
        // showErrorDialog clears it.
        submitting = true;

        showBlockingProgress();
        presenter.startVerification();
    }

    /**
     * True only outside lite mode, when the presenter reports a subscription and the profile flag
     * is UNREGISTERED. For example, lite mode returns false whatever the other two say.
     */
    private boolean canProceedWithoutPremium() {
        if (NetworkUtil.isLiteMode()) {
            return false;
        } else if (!presenter.isSubscribed()) {
            return false;
        } else {
            return presenter.getProfile() == RegistrationFlag.UNREGISTERED;
        }
    }

    private void finishOnboarding() {
        // Records INITIAL_COMP for the plan captured in onCreate.
        presenter.applyRecord(CompletionStep.INITIAL_COMP, flowType);
    }

    private void populateProfileViews() {
        UserProfileModel profile = UserProfileModel.getInstance();

        // メールアドレス
        String mail = profile.getEmail();
        emailTextView.setText(mail);

        // パスワード
        passwordTextView.setText(R.string.user_register_confirm_hidden_password);

        // 名前
        String name = profile.getDisplayName();
        mNameView.setValueText(name);

        // 性別
        String gender = profile.getGenderType().getLabel();
        mGenderView.setValueText(gender);

        // 生年月日
        String currentDate = profile.getBirthDate();
        // A null birth date leaves the row unset. Otherwise the string is parsed, passed through a
        // DateUtils calendar and formatted back for display.
        if (currentDate != null) {
            Date tmp = DateUtils.parseDate(currentDate);
            Calendar cal = DateUtils.getCalendar();
            cal.setTime(tmp);

            String birthday = DateUtils.formatDate(cal.getTime());
            mBirthdayView.setValueText(birthday);
        }

        // 都道府県
        String prefecture = profile.getPrefectureType().getDisplayName();
        mPrefectureView.setValueText(prefecture);

        // 代理店コード
        String salesCode = profile.getSalesRepresentativeCode();
        mSalesCodeView.setValueText(salesCode);

        // 秘密の質問
        SecretQuestion secretQuestion = profile.getSecretQuestion();
        // Without a secret question the question row keeps its default, while the answer row below
        // is always masked.
        if (secretQuestion != null) {
            int secretQuestionId = secretQuestion.getQuestionResId();
            mSecretQuestionView.setValueText(secretQuestionId);
        }

        // 秘密の回答
        mSecretAnswerView.setMaskedText(R.string.user_register_confirm_hidden_password);

        // メールマガジン配信希望
        if (profile.isMailMagazineSubscriptionRequestFlag()) {
            mMailMagazineView.setValueText(R.string.user_register_confirm_item_mail_magazine_subscribe);
        } else {
            mMailMagazineView.setValueText(R.string.user_register_confirm_item_mail_magazine_not_subscribe);
        }

        // 団体コード
        String orgCode = profile.getOrganizationManageCode();
        mOrganizationCodeView.setValueText(orgCode);

        // 被保険者整理番号
        String insuranceNumber = profile.getInsuranceEmployeeNumber();
        mInsuranceNumberView.setValueText(insuranceNumber);

        // キャンペーンコード
        String campaignCode = profile.getOrganizationCampaignCode();
        // Rows are filled even when hidden, so visibility alone decides what the user sees.
        mCampaignCodeView.setValueText(campaignCode);

        // 登録済みデバイス名
        WearableDevice trackingDevice = profile.getTrackingDevice();
        // GOOGLE_FIT gets the app label and any other device gets the device label. With no
        // device, both texts keep their defaults.
        if (trackingDevice != null) {
            if (trackingDevice == WearableDevice.GOOGLE_FIT) {
                deviceLabelTextView.setText(R.string.user_register_confirm_item_app);
            } else {
                deviceLabelTextView.setText(R.string.user_register_confirm_item_device);
            }
            deviceTextView.setText(trackingDevice.getTitleResId());
        }
    }

    /**
     * Used by the nav bar's left label; finishes with the push-right transition.
     */
    private void exitScreen() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    private void completeInitialSetup() {
        // Presenter state is reset before moving on to phone number registration.
        presenter.resetState();
        goPhoneNumberRegistration();
    }

    /**
     * Static accessor used by the email dialog callback to reach this activity's presenter.
     */
    static RegistrationConfirmPresenter getPresenter(UserRegisterConfirmActivity activity) {
        return activity.presenter;
    }

}
