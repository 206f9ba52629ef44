/*
 * Shows the help menu of app version, tutorials, terms, licences and FAQ pages, with each row
 * opening its screen with a leftward slide. onCreate binds the views, fills in the version label,
 * hides the organization terms row when NetworkUtil reports a restriction or the profile is
 * incomplete, and creates the MessageScreen. Six FAQ rows open ContentsWebViewActivity on the
 * HelpList content, each with a different string id, and record an FAQ navigation. The chat row
 * instead shows a blocking progress and asks messageScreen to refresh, then waits for onMessage to
 * deliver three values that build a URI opened with ACTION_VIEW.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import walkthrough.WalkThroughCaller;

import app.common.dialog.MessageScreen;
import app.common.dialog.MessageView;
import app.common.model.ScreenNavigation;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import app.presenter4.UserSessionManager;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ContentsWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * ヘルプ画面です。
 */
public final class HelpActivity extends BaseActivity
        implements NavBar.OnLeftLabelClickListener, MessageView {

    // region Accessor

    private String getAppVersionName() {
        // The version comes from this app's own PackageInfo; if the package lookup throws
        // NameNotFoundException, the label shows an empty string.
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {

            return "";
        }
    }

    // endregion

    // region DialogFragment

    /**
     * 団体規約ダイアログを閲覧用に表示します。
     */
    private void showOrganizationTermsDialog() {
        OrganizationTermsDialog dialog = OrganizationTermsDialog.newInstance
                (OrganizationTermsDialog.TermsDialogType.READING);
        showDialogFragment(dialog);
    }

    // endregion

    @Override
    public void finish() {
        // The transition is applied after super.finish, so the screen leaves with the modal-down
        // animation both from the nav bar label and from other calls to finish.
        super.finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    // region ClickEvent

    @OnClick(R.id.adviceMenu)
    public void onCallAdviceClick(View view) {
        // Advice help reuses the tutorial screen with the HEALTH_AGE_SIMULATION_STD caller; the
        // risk check row opens the same screen with RISK_CHECK.
        Intent intent = TutorialActivity
                .createIntent(this, TutorialActivity.Caller.HEALTH_AGE_SIMULATION_STD);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.couponMenu)
    public void onCallCouponClick(View view) {
        Intent intent = new Intent(this, CouponTutorialActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.introductionMenu)
    public void onCallIntroductionClick(View view) {
        Intent intent = WalkThroughActivity
                .createIntent(this, WalkThroughCaller.HELP, false);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.ossMenu)
    public void onCallOpenSourceClick(View view) {
        startActivity(new Intent(this, OssLicenceActivity.class));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.riskCheckMenu)
    public void onCallRiskCheckClick(View view) {
        Intent intent = TutorialActivity
                .createIntent(this, TutorialActivity.Caller.RISK_CHECK);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.faqAdviceMenu)
    public void onFaqAdviceClick(View view) {
        // Each FAQ row passes the same HelpList name, plan and return transition and differs only
        // in the string id, here "150"; the web view is told to leave with PUSH_RIGHT.
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "150", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        // The FAQ visit is recorded after the screen starts; onFaqChangeAppModeClick records the
        // same navigation through trackFaqOpened.
        presenterExtra.track(ScreenNavigation.FAQ);
    }

    @OnClick(R.id.faqChangeAppMode)
    public void onFaqChangeAppModeClick(View view) {
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "180", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        trackFaqOpened();
    }

    @OnClick(R.id.faqMyAccountMenu)
    public void onFaqMyAccountClick(View view) {
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "190", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        presenterExtra.track(ScreenNavigation.FAQ);
    }

    @OnClick(R.id.faqRiskCheckMenu)
    public void onFaqRiskCheckClick(View view) {
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "160", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        presenterExtra.track(ScreenNavigation.FAQ);
    }

    @OnClick(R.id.faqLotteryCouponMenu)
    public void onFaqStepCalorieClick(View view) {
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "200", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        presenterExtra.track(ScreenNavigation.FAQ);
    }

    @OnClick(R.id.faqSyncStepMenu)
    public void onFaqSyncStepClick(View view) {
        startActivity(ContentsWebViewActivity.createIntent
                (
                        this, "HelpList",
                        null, null, "120", ServicePlan.STANDARD, TransitionType.PUSH_RIGHT
                ));
        applyTransition(TransitionType.PUSH_LEFT);

        presenterExtra.track(ScreenNavigation.FAQ);
    }

    @OnClick(R.id.faqChatMenu)
    public void onQuestionAndAnswerClick(View view) {
        // The progress blocks further taps until onMessage hides it when the refresh reports back.
        showBlockingProgress();
        // The result arrives later in onMessage, since this activity is the MessageView handed to
        // the MessageScreen in onCreate.
        messageScreen.refresh();
    }

    @OnClick(R.id.termsMenu)
    public void onTermsClick() {
        startActivity(TermsPrivacyPolicyDetailActivity.newIntentForHelp(this, true));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // endregion

    private MessageScreen messageScreen;

    @Override
    public void onMessage(String ministry, String channelTransition, String levelVersion) {
        // The progress shown by onQuestionAndAnswerClick is hidden before the launch attempt, so
        // it clears even when no app can open the URI.
        hideBlockingProgress();
        try {
            // NetworkUtil combines the three received values into the URI that is handed to
            // whichever app handles ACTION_VIEW.
            Uri uri = NetworkUtil.buildUri(ministry, channelTransition, levelVersion);
            Intent messageIntent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed activity handles the URI, the exception is caught and the help
            // screen stays as it is.
            startActivity(messageIntent);

        } catch (ActivityNotFoundException ignored) {

        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * HelpActivityへ推移するための{@link Intent}を生成します。
     *
     * @param context 遷移元コンテキスト
     * @return HelpActivityを起動する{@link Intent}
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @BindView(R.id.helpNavBar) NavBar navBar;

    @BindView(R.id.versionMenuVersionNumber) TextView versionNumberLabel;

    /**
     * Bound so onCreate can hide the row; the same view is the click target that opens the
     * organization terms dialog.
     */
    @BindView(R.id.organizationTermsMenu) TextView organizationTermsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_help);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);

        versionNumberLabel.setText(getAppVersionName());

        // Both conditions are checked only here, so the row's visibility does not change while the
        // screen stays open.
        if (NetworkUtil.isRestricted() || !UserSessionManager.isProfileComplete()) {
            organizationTermsMenu.setVisibility(View.GONE);
        }

        // Uses the application context, with this activity passed as the MessageView that receives
        // onMessage.
        messageScreen = new MessageScreen(getApplicationContext(), this);
    }

    @OnClick(R.id.organizationTermsMenu)
    public void onOrganizationTermsClick() {
        showOrganizationTermsDialog();
    }


    @Override
    public void onLeftLabelClick2() {
        // The nav bar's left label closes help through finish, which adds the modal-down
        // transition.
        finish();
    }

    private void trackFaqOpened() {
        presenterExtra.track(ScreenNavigation.FAQ);
    }
}
