/*
 * Shows a read-only summary of the registration data held in the static profileCache, which a
 * caller must store with setSharedProfile before launching the screen via newIntent. onCreate
 * copies the tracking device extra into that profile, reads two presenter flags that choose the
 * visible rows, asks the presenter to retry and fills the rows. The finish button copies a version
 * id from the profile delivered through onDataReceived and submits profileCache. The presenter
 * answers through CompletionView callbacks that resubmit with restart, ask the user to pick a
 * contractor email, or move on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import app.common.security.DateUtils;

import app.common.model.MailAddressType;
import app.common.model.CompletionStep;
import app.common.model.SecretQuestion;
import app.common.model.TransitionType;
import app.common.model.WearableDevice;

import app.model.ContractorEmailModel;
import app.model.DialogModel;
import app.model.UserProfileModel;

import app.common.sync.CloseDialog;
import app.common.sync.ContractorEmailDialog;

import app.registration.CompletionPresenter;
import app.registration.CompletionView;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ProfileItemView;
import jp.co.neofirst.kenkoappli.R;

/**
 * 「ユーザ登録(追加情報確認画面)」画面
 */
public final class UserRegisterAddInfoConfirmActivity extends BaseHomeActivity implements CompletionView {

    /** トラッキングデバイス */
    private static final String EXTRA_DEVICE = "TrackingDevice";

    /** メールアドレス */
    @BindView(R.id.mailAddressConfirmation)
    TextView mMailAddressView;

    /** パスワード */
    @BindView(R.id.passwordConfirmation)
    TextView mPasswordView;

    /** 名前 */
    @BindView(R.id.nameConfirmation)
    ProfileItemView mNameView;

    /** 性別 */
    @BindView(R.id.genderConfirmation)
    ProfileItemView mGenderView;

    /** 生年月日 */
    @BindView(R.id.birthdayConfirmation)
    ProfileItemView mBirthdayView;

    /** 都道府県  */
    @BindView(R.id.prefectureConfirmation)
    ProfileItemView mPrefectureView;

    /** 代理店コード */
    @BindView(R.id.salesCodeConfirmation)
    ProfileItemView mSalesCodeView;

    /** 団体コード */
    @BindView(R.id.organizationCodeConfirmation)
    ProfileItemView mOrganizationCodeView;

    /** 被保険者整理番号 */
    @BindView(R.id.insuranceEmployeeNumberConfirmation)
    ProfileItemView mInsuranceEmployeeNumberView;

    /** 秘密の質問の領域(秘密の質問とその回答) */
    @BindView(R.id.secretQAndA)
    LinearLayout mSecretQAndAView;

    /** 秘密の質問 */
    @BindView(R.id.confirmSecretQuestion)
    ProfileItemView mConfirmSecretQuestionView;

    /** 秘密の回答 */
    @BindView(R.id.confirmSecretAnswer)
    ProfileItemView mConfirmSecretAnswerView;

    /** メールマガジン配信希望 */
    @BindView(R.id.subscriptionConfirmation)
    ProfileItemView mSubscriptionView;

    /** デバイス表記 */
    @BindView(R.id.deviceConfirmationLabel)
    TextView mDeviceLabelView;

    /** デバイス */
    @BindView(R.id.deviceNameConfirmation)
    TextView mDeviceNameView;

    /** プレゼンター */
    private CompletionPresenter presenter;

    /** プレミアムユーザか */
    private boolean isPremiumUser;

    /** 秘密の質問を入力するか */
    private boolean hasSecretQuestion;

    /** 確認対象のユーザ情報 */
    private static UserProfileModel profileCache;

    /**
     * The device goes in as a Serializable extra under EXTRA_DEVICE. onCreate reads it back with
     * the same key and casts it to WearableDevice.
     */
    public static Intent newIntent(Context context, WearableDevice device) {
        final Intent intent = new Intent(context, UserRegisterAddInfoConfirmActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        return intent;
    }

    /**
     * Static accessor used by the anonymous dialog callback in showPasswordCheck to reach the
     * enclosing activity's presenter.
     */
    static CompletionPresenter getPresenter(UserRegisterAddInfoConfirmActivity activity) {
        return activity.presenter;
    }

    /**
     * Profile delivered by the presenter through onDataReceived. It stays null until then, and
     * that null state decides in showErrorDialog whether closing an error finishes the screen.
     */
    private UserProfileModel pendingProfile;

    /**
     * After the base handling, opens the premium function guide for the INITIAL_COMP step with a
     * modal-down transition.
     */
    @Override
    public void dispatchOriginInfo() {
        super.dispatchOriginInfo();
        goPremiumFuncGuide(CompletionStep.INITIAL_COMP);
        applyTransition(TransitionType.MODAL_DOWN);
    }

    /**
     * Both onDismiss and onBack close open dialogs and resend through submitRegistration rather
     * than leaving the screen.
     */
    @Override
    public void onDismiss() {
        dismissDialogs();
        submitRegistration();
    }

    @Override
    public void onUpdate(ContractorEmailModel model) {
        dismissDialogs();

        // When the model flags the login address as usable, the registration is resent directly.
        // Otherwise the user must first choose between the PC and mobile addresses.
        if (model.isLoginEmailAddressFlag()) {
            submitRegistration();
        } else {
            showPasswordCheck(model);
        }
    }

    @Override
    public void onDone() {
        dismissDialogs();

        // Premium users stay here while the presenter refreshes behind a blocking progress
        // indicator. Others go straight to height and weight entry.
        if (isPremiumUser) {
            showBlockingProgress();
            presenter.refresh();
        } else {
            startActivity(InitialHeightAndWeightEditActivity.createIntent(this));
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    @Override
    public void onDataReceived(UserProfileModel model) {
        pendingProfile = model;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onBack() {
        dismissDialogs();
        submitRegistration();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launch intent is the source of the device extra, also when the screen is restored.
        Bundle extras = getIntent().getExtras();

        // Without extras, the device already in profileCache is kept. profileCache must be
        // non-null here because setTrackingDevice is called on it.
        if (extras != null) {
            WearableDevice device = (WearableDevice) extras.getSerializable(EXTRA_DEVICE);
            profileCache.setTrackingDevice(device);
        }

        presenter = new CompletionPresenter(this, this);
        // Both flags are read before the layout is set, because the visibility block below and
        // populateAddInfoViews branch on them. They are not recomputed later.
        isPremiumUser = presenter.isEmpty();
        hasSecretQuestion = presenter.isModeShiraji();

        setContentView(R.layout.initial_activity_addtiaonal_info_confirmation);
        // Binding must follow setContentView, since the binder looks the views up in the inflated
        // layout and throws on any missing id.
        ButterKnife.bind(this);

        // Premium: the subscription row is shown, and the secret Q&A only when hasSecretQuestion
        // is true. Non-premium: the subscription row, Q&A and device label are hidden, and the
        // insurance row's background is cleared.
        if (isPremiumUser) {
            mSubscriptionView.setVisibility(View.VISIBLE);
            if (hasSecretQuestion) {
                mSecretQAndAView.setVisibility(View.VISIBLE);
            } else {
                mSecretQAndAView.setVisibility(View.GONE);
            }
        } else {
            mSubscriptionView.setVisibility(View.GONE);
            mSecretQAndAView.setVisibility(View.GONE);
            mInsuranceEmployeeNumberView.setBackgroundColor(Color.TRANSPARENT);
            mDeviceLabelView.setVisibility(View.GONE);
        }

        // retry is issued before the rows are filled. The rows come from profileCache, not from
        // the presenter's answer.
        presenter.retry();
        populateAddInfoViews();
    }

    @OnClick(R.id.suppConfirmFinishButton)
    void onFinishClicked() {
        // Returns without submitting while a dialog is showing, which keeps a tap during an open
        // dialog from sending the profile twice.
        if (isDialogShowing()) {
            return;
        }

        // updateProfile must run first so the version id from the presenter's profile is on
        // profileCache when submitDetail sends it.
        updateProfile();
        showBlockingProgress();
        presenter.submitDetail(profileCache, isPremiumUser);
    }

    @OnClick(R.id.suppConfirmBackButton)
    void onNaviBackButtonPressed() {
        // Only closes the screen; unlike onBack, it does not touch the presenter.
        finish();
    }

    private void submitRegistration() {
        showBlockingProgress();
        presenter.restart();
    }

    private void updateProfile() {
        // Without a received profile nothing is copied, and profileCache keeps whatever version id
        // it already had.
        if (pendingProfile != null) {
            Integer versionId = pendingProfile.getVersionId();
            profileCache.setVersionId(versionId);
        }
    }

    private void showPasswordCheck(final ContractorEmailModel contractorEmailModel) {
        String pcEmail = contractorEmailModel.getPersonalComputerEmailAddress();
        String mobileEmail = contractorEmailModel.getMobilePhoneEmailAddress();
        final ContractorEmailDialog dialog = new ContractorEmailDialog(this, pcEmail, mobileEmail);
        dialog.setCallback(new ContractorEmailDialog.SelectionCallback() {
            @Override
            public void onSelected(MailAddressType type) {
                // The dialog is closed before the request, so the blocking progress is what
                // remains on screen while submitUserInfo runs.
                dialog.dismiss();

                int id = type.getId();
                Integer onlineVersionId = contractorEmailModel.getOnlineVersionId();
                Integer batchVersionId = contractorEmailModel.getBatchVersionId();

                // The new model carries only the chosen address type id and the two version ids
                // copied from the presenter's model. For example, a mobile choice sends that
                // type's id with the same online and batch version ids.
                final ContractorEmailModel model = new ContractorEmailModel();
                model.setTargetEmailAddressType(id);
                model.setOnlineVersionId(onlineVersionId);
                model.setBatchVersionId(batchVersionId);

                showBlockingProgress();
                getPresenter(UserRegisterAddInfoConfirmActivity.this).submitUserInfo(model);
            }
        });

        dialog.show(this);
    }

    private void populateAddInfoViews() {
        // メールアドレス
        String mail = profileCache.getEmail();
        mMailAddressView.setText(mail);

        // 名前
        String name = profileCache.getDisplayName();
        mNameView.setValueText(name);

        // 性別
        String gender = profileCache.getGenderType().getLabel();
        mGenderView.setValueText(gender);

        // 生年月日
        Date birth = DateUtils.parseDate(profileCache.getBirthDate());
        // When parseDate yields null, the birthday row is left unset.
        if (birth != null) {
            String strBirth = DateUtils.formatDate(birth);
            mBirthdayView.setValueText(strBirth);
        }

        // 都道府県
        String prefecture = profileCache.getPrefectureType().getDisplayName();
        mPrefectureView.setValueText(prefecture);

        // 代理店コード
        String salesCode = profileCache.getSalesRepresentativeCode();
        mSalesCodeView.setValueText(salesCode);

        // 団体コード
        String organizationCode = profileCache.getOrganizationManageCode();
        mOrganizationCodeView.setValueText(organizationCode);

        if (isPremiumUser) {
            if (hasSecretQuestion) {
                // 秘密の質問(秘密の質問とその回答)
                SecretQuestion confirmSecretQuestion = profileCache.getSecretQuestion();
                // The question is shown through its string resource id.
                mConfirmSecretQuestionView.setValueText(confirmSecretQuestion.getQuestionResId());

                String confirmSecretAnswer = profileCache.getSecretQuestionAnswer();
                // The answer row shows the fixed hidden-password string, never the answer text.
                mConfirmSecretAnswerView.setValueText(R.string.user_register_confirm_hidden_password);
            }
        }

        // 被保険者整理番号
        String insuranceEmployeeNumber = profileCache.getInsuranceEmployeeNumber();
        mInsuranceEmployeeNumberView.setValueText(insuranceEmployeeNumber);

        // Only premium users see the subscription row, so its text is set only for them.
        if (isPremiumUser) {
            // メールマガジン配信希望
            if (profileCache.isMailMagazineSubscriptionRequestFlag()) {
                // 「配信希望」の場合
                mSubscriptionView.setValueText(R.string.user_register_confirm_item_mail_magazine_subscribe);
            } else {
                // 「配信希望しない」場合
                mSubscriptionView.setValueText(R.string.user_register_confirm_item_mail_magazine_not_subscribe);
            }
        }

        // 追跡デバイス
        WearableDevice trackingDevice = profileCache.getTrackingDevice();
        // With no device, nothing in the device area is set. The label text is chosen only for
        // premium users, because onCreate hides the label otherwise. GOOGLE_FIT gets the app label
        // and any other device gets the device label.
        if (trackingDevice != null) {
            if (isPremiumUser) {
                if (trackingDevice == WearableDevice.GOOGLE_FIT) {
                    mDeviceLabelView.setText(R.string.user_register_confirm_item_app);
                } else {
                    mDeviceLabelView.setText(R.string.user_register_confirm_item_device);
                }
            }
            // The device name is set from its title resource for premium and non-premium users
            // alike.
            int trackDeviceId = trackingDevice.getTitleResId();
            mDeviceNameView.setText(trackDeviceId);
        }
    }

    /**
     * Stores the reference in a static field shared by every instance. Each call replaces the
     * previous profile and must come before onCreate.
     */
    public static void setSharedProfile(UserProfileModel userProfileModel) {
        profileCache = userProfileModel;
    }

    @Override
    protected void showErrorDialog(DialogModel dialogModel, CloseDialog.CloseCallback closeCallback) {
        // If onDataReceived has not run yet, closing the error finishes the activity. After that,
        // the caller's close callback is passed through unchanged.
        if (pendingProfile == null) {
            super.showErrorDialog(dialogModel, this::finish);
        } else {
            super.showErrorDialog(dialogModel, closeCallback);
        }
    }
}
