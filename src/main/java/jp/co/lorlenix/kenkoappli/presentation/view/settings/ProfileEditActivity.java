/*
 * Reuses the shared profile form to edit an existing profile. onCreate relabels the navigation bar
 * and save button, hides the mail magazine check box and calls the presenter's handleAgreement
 * behind a progress dialog. Saving is a two-step sequence driven by showGuide. The first
 * successful submit resets the organization guide and then either opens the terms dialog, when the
 * organization code changed, or saves again with false. The next success navigates according to
 * whether the guide has been shown, and dismissGuide saves and then marks the guide shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.model.TransitionType;
import app.common.model.ContractTier;
import app.common.security.NetworkUtil;

import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.TimeoutExemptable;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * プロフィール編集画面Activity。
 *
 */
public final class ProfileEditActivity extends BaseProfileActivity implements TimeoutExemptable {


    @BindView(R.id.profileTitle)
    TextView mProfileTitle;

    /**
     * True means the next onSubmitSuccess is the first step of a save; it is cleared there and set
     * again on each save click.
     */
    private boolean showGuide = true;

    static Intent createIntent(Context context, boolean fromSourceFlagFlag) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        // The flag travels as an int rather than a boolean: 2 for true, 1 for false.
        intent.putExtra("FromSource", fromSourceFlagFlag ? 2 : 1);
        return intent;
    }


    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * プロフィール編集画面初期表示.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        this.isReadOnly = true;

        this.mNavigationBar.setTitle(R.string.settings_profile_edit_title);
        this.mNavigationBar.setLeftLabel(R.string.custom_view_navbar_cancel);
        this.mNextButton.setText(R.string.custom_view_navbar_save);
        // Cancel goes through finishWithTransition, so it skips this class's finish override and
        // applies PUSH_RIGHT once.
        this.mNavigationBar.setOnLeftLabelClickListener(this::onCancelClicked);
        this.showBlockingProgress();
        this.presenter.handleAgreement(true);

        mProfileTitle.setText(R.string.user_register_edit_title);
        mMailMagazineCheckBox.setVisibility(View.GONE);
    }

    @OnClick(R.id.profileNextButton)
    void onNextButtonClicked() {
        // プロフィール情報更新実行
        this.clearErrorMessages();
        // Set again on every click, so each save restarts the two-step sequence even after an
        // earlier one has ended.
        showGuide = true;
        saveProfile(true);
    }

    @Override
    protected void onSubmitSuccess() {
        // Example: a click saves with true. That success sees showGuide true, clears it, resets
        // the guide and, with an unchanged organization code, saves with false. The following
        // success, with the guide not shown, goes to navigateNext.
        if(showGuide) {
            showGuide = false;
            OrganizationGuideActivity.resetGuideShown();
            if (isOrganizationCodeChanged()) {
                showTermsDialog();
            }else{
                saveProfile(false);
            }

        } else if(OrganizationGuideActivity.isGuideShown()) {
            navigateToMain();
        } else {
            navigateNext();
        }
    }

    @Override
    protected void onSaveRequired() {
        OrganizationGuideActivity.resetGuideShown();
        // Closing through super.finish means only MODAL_DOWN is applied.
        finishWithTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onProfileApplied() {
        this.populateViews();

        // 法人プロフィール&オフライン状態の場合
        final ContractTier contractTier = this.profile.getServiceType();
        // Example: a PRIMARY profile opened offline with fromSourceFlag false gets its kana name,
        // gender and birthday locked, and also its kanji name when name change is disabled.
        // Online, or with fromSourceFlag true, nothing is locked.
        if (((contractTier == ContractTier.PRIMARY) ||
                (contractTier == ContractTier.SECONDARY)
        ) && (!NetworkUtil.isNetworkAvailable() && !this.fromSourceFlag)
        ) {
            if (!this.profile.isNameChangeEnableFlag()) {
                this.mKanjiFullName.lock();
            }
            this.mKanaFullName.lock();
            this.mGenderPicker.lock();
            this.mBirthdayInput.lock();
        }
        // Hidden on every profile application, whatever the tier.
        this.mParentalCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    public void dismissGuide() {
        saveProfile(false);
        // Once this flag is set, a success with showGuide false goes to navigateToMain instead of
        // navigateNext.
        OrganizationGuideActivity.setGuideShown();
    }

    private void navigateNext() {
        if (this.fromSourceFlag) {
            goHomeByMode();
        } else {
            goHomeByRegistration();
        }
    }

    private void finishWithTransition(TransitionType transitionType) {
        // Calls the parent finish directly, bypassing this class's override, so its PUSH_RIGHT is
        // not applied on top of transitionType.
        super.finish();
        this.applyTransition(transitionType);
    }

    private void navigateToMain() {
        // With a session the standard guide opens with PUSH_LEFT; without one the other guide
        // opens with MODAL_DOWN.
        if(BaseController.hasSession()) {
            goOrganizationGuideStandard();
            applyTransition(TransitionType.PUSH_LEFT);
        }else{
            goOrganizationGuide();
            applyTransition(TransitionType.MODAL_DOWN);
        }


    }

    private void onCancelClicked() {
        finishWithTransition(TransitionType.PUSH_RIGHT);
    }


    private void showTermsDialog(){

        // Reached only after showGuide was cleared, so the following success takes one of the
        // navigation branches.
        final OrganizationTermsDialog dialog = OrganizationTermsDialog.newInstance(OrganizationTermsDialog.TermsDialogType.APPROVAL);
        showDialogFragment(dialog);

    }

    @Override
    public boolean isTimeoutExempt() {
        // 簡易ログインの場合は時間制限
        return !this.isSimplified;
    }
}
