/*
 * Settings menu whose rows either open a screen directly or go through SettingPassAuthActivity
 * with a PassAuthPurpose. The profile and height/weight rows call showPopup with a ScreenFeature,
 * and dispatchWarning maps those same two features to the password screen with the matching
 * purpose. Password update and withdrawal open the password screen directly, while mail update and
 * step count open their screens without it. A FlagScreen presenter supplies the skin and premium
 * state, and onResume clears the enrollee registration flag each time the screen returns.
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

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

import app.common.dialog.FlagScreen;

import app.common.home.BaseController;

import app.common.security.NetworkUtil;

import app.presenter4.MemberInfoPresenter;

public final class SettingMenuActivity extends BaseActivity {

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.changeSkinTitle)
    View mChangeSkinTitle;
    @BindView(R.id.changeSkin)
    TextView mChangeSkinView;

    private FlagScreen presenter;

    /**
     * true shows the alternate-skin label string; false shows the normal-skin string.
     */
    private void updateSkinLabel(final boolean isDisneySkinMode) {
        final int resId;
        if (isDisneySkinMode) {
            resId = R.string.settings_menu_item_disney_skin;
        } else {
            resId = R.string.settings_menu_item_normal_skin;
        }

        mChangeSkinView.setText(resId);
    }

    @Override
    protected TransitionType getNextTransition() {
        return TransitionType.MODAL_DOWN;
    }

    public static Intent createSettingMenuIntent(final Context context) {
        return new Intent(context, SettingMenuActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Only STD_PROFILE and STD_HEIGHT_WEIGHT are handled here; each opens the password screen with
     * its purpose and a push-left transition. Any other feature goes to the base class.
     */
    @Override
    public void dispatchWarning(final ScreenFeature action) {
        dismissDialogs();

        switch (action) {
            case STD_PROFILE: // プロフィール編集
                startActivity(SettingPassAuthActivity.createPassAuthIntent(this, PassAuthPurpose.STD_PROFILE));
                applyTransition(TransitionType.PUSH_LEFT);
                break;
            case STD_HEIGHT_WEIGHT: // 身長・体重更新
                startActivity(SettingPassAuthActivity.createPassAuthIntent(this, PassAuthPurpose.HEIGHT_AND_WEIGHT));
                applyTransition(TransitionType.PUSH_LEFT);
                break;
            default:
                super.dispatchWarning(action);
        }
    }

    /**
     * Every finish, including the one from the nav bar's back label, closes with MODAL_DOWN.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_setting_menu);
        ButterKnife.bind(this);

        // 戻るボタン
        this.navBar.setOnLeftLabelClickListener(this::finish);

        this.presenter = new FlagScreen(this, this);

        // When this NetworkUtil check returns true, both skin views are hidden and the label is
        // never set; otherwise the label starts from the presenter's isPremium.
        if (NetworkUtil.isDisneyDisabled()) { // ディズニー要素なし
            mChangeSkinTitle.setVisibility(View.GONE);
            mChangeSkinView.setVisibility(View.GONE);
        } else { // ディズニー要素あり
            mChangeSkinTitle.setVisibility(View.VISIBLE);
            mChangeSkinView.setVisibility(View.VISIBLE);

            updateSkinLabel(this.presenter.isPremium());
        }
    }

    @Override
    protected boolean shouldShowAchieved() {
        return true;
    }

    @OnClick(R.id.heightAndWeightEditMenu)
    public void onCallHeightAndWeightEditMenuClick(final View view) {
        showPopup(ScreenFeature.STD_HEIGHT_WEIGHT);
    }

    @OnClick(R.id.premiumMenu)
    void onCallPremiumClick() {
        // With no session and no active trial, the presenter's setActive(false) is called; in
        // every other case onAchievedResult(false) runs.
        if (!BaseController.hasSession() && !this.presenter.isTrialActive()) {
            this.presenter.setActive(false);
        } else {
            onAchievedResult(false);
        }
    }

    @OnClick(R.id.logoutMenu)
    public void onCallLogoutClick(final View view) {
        showLogoutDialog();
    }

    @OnClick(R.id.profileEditMenu)
    public void onCallUserRegisterProfileClick(final View view) {
        showPopup(ScreenFeature.STD_PROFILE);
    }

    @OnClick(R.id.settingStepCountMenu)
    public void onCallUserRegisterStepCountSettingClick(final View view) {
        // Step count and mail update open their screens with no password step.
        startActivity(new Intent(this, UserEditStepCountSettingActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.passwordUpdateMenu)
    public void onCallPassUpdateClick(final View view) {
        startActivity(SettingPassAuthActivity.createPassAuthIntent(this, PassAuthPurpose.UPDATE_PASSWORD));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.withdrawalMenu)
    public void onCallWithdrawalClick(final View view) {
        startActivity(SettingPassAuthActivity.createPassAuthIntent(this, PassAuthPurpose.WITHDRAWAL));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.changeSkin)
    void onChangeSkinClicked() {
        // The presenter's isNotified value chooses both the navigation sent (ON when true, OFF
        // otherwise) and the label text. presenterExtra is inherited, since this class does not
        // declare it.
        final boolean isDisneySkinMode = this.presenter.isNotified();
        if (isDisneySkinMode) {
            this.presenterExtra.sendNavigation(ScreenNavigation.DISNEY_ON);
        } else {
            this.presenterExtra.sendNavigation(ScreenNavigation.DISNEY_OFF);
        }
        updateSkinLabel(isDisneySkinMode);
    }

    @OnClick(R.id.mailUpdateMenu)
    public void onCallMailUpdateClick(final View view) {
        startActivity(new Intent(this, MailAddressUpdateActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new MemberInfoPresenter is created on each resume only to set the enrollee register
        // flag to false.
        MemberInfoPresenter presenter = new MemberInfoPresenter(this);
        presenter.setEnrolleeRegisterFlag(false);
    }
}
