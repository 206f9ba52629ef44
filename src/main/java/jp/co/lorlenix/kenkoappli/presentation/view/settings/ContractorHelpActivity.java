/*
 * Shows one of two help pages, an about page or an FAQ page, chosen by the CallerType extra that
 * createIntent stores and onCreate reads back. Most menu rows build an intent for another screen
 * or an external URI, start it and play a left-push transition, and the FAQ rows other than chat
 * also log an FAQ screen view. The chat row instead shows blocking progress and asks the
 * MessageScreen presenter to refresh; onMessage hides that progress and opens the chat URI.
 * onCreate hides the terms rows according to NetworkUtil.shouldHideTerms and the user's profile
 * state.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.dialog.MessageScreen;
import app.common.dialog.MessageView;
import app.common.model.ScreenNavigation;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import app.presenter4.UserSessionManager;
import walkthrough.WalkThroughCaller;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.OrganizationTermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ContentsWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsContractorDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * Serves as the NavBar left-label listener so it can close itself, and as the MessageView that
 * receives the chat link from its presenter.
 */
public final class ContractorHelpActivity extends BaseHomeActivity
        implements NavBar.OnLeftLabelClickListener, MessageView {

    /**
     * Prefixed with the class name so this extra cannot collide with other extras on the same
     * intent.
     */
    private final static String CALLER_KEY =
            ContractorHelpActivity.class.getName() + ".INTENT_CALLER";
    /**
     * Created at the end of onCreate with this activity as both the context and the MessageView;
     * only onFaqChatClick uses it.
     */
    private MessageScreen presenter;

    /**
     * Callers should start this activity through here. onCreate switches on the stored CallerType,
     * so a missing extra makes the switch on null throw, and the default branch throws for any
     * value other than ABOUT or FAQ.
     */
    public static Intent createIntent(Context context, CallerType callerType){
        Intent intent = new Intent(context, ContractorHelpActivity.class);
        intent.putExtra(CALLER_KEY, callerType);
        return intent;
    }

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.aboutVersionNumber)
    TextView versionNumberLabel;
    @BindView(R.id.contractorHelpAbout)
    LinearLayout contractorHelpAboutLayout;
    @BindView(R.id.contractorHelpFaq)
    LinearLayout contractorHelpFaqLayout;

    /**
     * Visible by default; onCreate may hide it depending on the terms and profile checks.
     */
    @BindView(R.id.organizationTermsMenu)
    TextView organizationTermsMenu;

    @BindView(R.id.contractorTerms)
    TextView contractorTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_contractor_help);
        // Must follow setContentView, because binding looks up views in the inflated layout, and
        // must come before any use of navBar or the other bound fields.
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_help_title_color));
        // Returns the enum exactly as createIntent stored it, or null when the extra is missing.
        CallerType callerType =
                (CallerType) getIntent().getSerializableExtra(CALLER_KEY);
        // ABOUT shows only the about layout and fills the version label; FAQ shows only the FAQ
        // layout and leaves the label untouched.
        switch (callerType) {
            case ABOUT:
                versionNumberLabel.setText(getAppVersionName());
                contractorHelpAboutLayout.setVisibility(View.VISIBLE);
                contractorHelpFaqLayout.setVisibility(View.GONE);
                break;
            case FAQ:
                contractorHelpAboutLayout.setVisibility(View.GONE);
                contractorHelpFaqLayout.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("caller not found.");
        }
        // Example: when shouldHideTerms is true, both terms rows are hidden whatever the profile
        // state. When it is false and the profile is incomplete, only organizationTermsMenu is
        // hidden; when it is false and the profile is complete, both rows stay visible.
        if (NetworkUtil.shouldHideTerms()) {
            organizationTermsMenu.setVisibility(View.GONE);
            contractorTerms.setVisibility(View.GONE);
        } else if (UserSessionManager.isProfileComplete() == false) {
            organizationTermsMenu.setVisibility(View.GONE);
        }
        presenter = new MessageScreen(this, this);
    }

    /**
     * Closing through finish, including from the nav bar's left label, always pairs the close with
     * the PUSH_RIGHT transition.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @OnClick(R.id.organizationTermsMenu)
    public void onOrganizationTermsClick() {
        showOrganizationTerms();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Goes through finish so this close also plays the right-push transition.
     */
    @Override
    public void onLeftLabelClick2() {
        finish();
    }

    /**
     * Opens the walkthrough marked as called from help; here and in the other rows, the transition
     * is applied right after startActivity for that launch.
     */
    @OnClick(R.id.aboutIntroduction)
    public void onAboutIntroductionClick(View v){
        Intent intent = WalkThroughActivity.createIntent(this, WalkThroughCaller.HELP, true);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutLotteryUseCoupon)
    public void onAboutLotteryUseCouponClick(View v){
        Intent intent = new Intent(this, jp.co.lorlenix.kenkoappli.presentation.view.settings.CouponTutorialActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutCalorieCheck)
    public void onAboutCalorieCheckClick(View v){
        Intent intent = TutorialActivity.createIntent(this, TutorialActivity.Caller.CALORIE);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutHealthAgeCheck)
    public void onAboutHealthAgeCheckClick(View v){
        Intent intent = TutorialActivity.createIntent(this, TutorialActivity.Caller.HEALTH_AGE_SIMULATION_PRM);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutRiskCheck)
    public void onAboutRiskCheckClick(View v){
        Intent intent = TutorialActivity.createIntent(this, TutorialActivity.Caller.RISK_CHECK);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutMedicine)
    public void onAboutMedicineClick(View v){
        // The URL passes through NetworkUtil.resolveUrl before it is shown in the Q&A web screen
        // under the FAQ title; onFaqCreateBaseClick and onFaqMedicalAlertClick follow the same
        // pattern.
        String url = NetworkUtil.resolveUrl("https://www.okusuripluslink.com/guide/tutorial/kenkoappli/jpokusuri-tutorial.html");
        String title = getString(R.string.settings_faq_title);
        Intent intent = QAndAActivity.createIntent(this,url,title);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutOss)
    public void onAboutOpenSourceClick(View v){
        Intent intent = new Intent(this, jp.co.lorlenix.kenkoappli.presentation.view.settings.OssLicenceActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.aboutTerms)
    public void onAboutTermsClick(){
        // Opens the terms and privacy-policy detail screen in its help mode.
        Intent intent = TermsPrivacyPolicyDetailActivity.newIntentForHelp(this, true);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.faqSyncStep)
    public void onFaqSyncStepClick(View v){
        // The ContentsWebViewActivity rows differ only in the fifth argument ("120", "130", "150"
        // and so on). The other arguments, including the PREMIUM plan and the PUSH_RIGHT
        // transition, are the same for all of them.
        Intent intent =
                ContentsWebViewActivity.createIntent(this, "HelpList", null, null,"120", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqAppTop)
    public void onFaqAppTopClick(View v){
        Intent intent =
                ContentsWebViewActivity.createIntent(this, "HelpList", null, null,"130", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqCreateBase)
    public void onFaqCreateBaseClick(View v){
        String url = NetworkUtil.resolveUrl("https://faq.care-base.example/faq");
        String title = getString(R.string.settings_faq_title);
        Intent intent = QAndAActivity.createIntent(this,url,title);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqMyHealthyAdvice)
    public void onFaqMyHealthyAdviceClick(View v){
        Intent intent
                = ContentsWebViewActivity.createIntent(this,"HelpList", null, null, "150", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqSickRiskCheck)
    public void onFaqSickRiskCheckClick(View v){
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList", null, null, "160", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqMedicalAlert)
    public void onFaqMedicalAlertClick(View v){
        String url = NetworkUtil.resolveUrl("https://www.okusuripluslink.com/guide/help/kenkoappli/jpokusuri-help.html");
        String title = getString(R.string.settings_faq_title);
        Intent intent = QAndAActivity.createIntent(this,url,title);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqOtherService)
    public void onFaqOtherServiceClick(View v){
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList", null, null, "180", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqMyAccount)
    public void onFaqMyAccountClick(View v){
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList", null, null, "190", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqLottery)
    public void onFaqLotteryClick(View v){
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList", null, null, "200", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqInsuredInvitation)
    public void onFaqInsuredInvitationClick(View v){
        Intent intent = ContentsWebViewActivity.createIntent(this, "HelpList", null, null, "210", ServicePlan.PREMIUM, TransitionType.PUSH_RIGHT);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
        logFaqScreen();
    }

    @OnClick(R.id.faqChat)
    public void onFaqChatClick(View v){
        // Progress stays on screen until onMessage hides it; the presenter used here is the one
        // created in onCreate.
        showBlockingProgress();
        presenter.refresh();
    }

    @OnClick(R.id.contractorTerms)
    public void oncCntractorTermsClick(){
        Intent intent = TermsContractorDetailActivity.createIntent(this);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @OnClick(R.id.insuranceInquire)
    public void onInsuranceInquireClick(View v){
        // The URI comes from NetworkUtil; if no app can handle ACTION_VIEW for it, the exception
        // is caught and the tap has no effect.
        try {
            Uri uri = NetworkUtil.getInsuranceInquiryUri();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {}
    }

    /**
     * MessageView callback that carries the chat id, url and title. Progress is hidden first, so
     * it is cleared even when no app can open the built URI.
     */
    @Override
    public void onMessage(String id, String url, String title) {
        hideBlockingProgress();
        try {
            Uri uri = NetworkUtil.buildChatUri(id, url, title);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {}
    }

    /**
     * Reads versionName from this app's own package and returns an empty string only when the
     * package lookup fails.
     */
    private String getAppVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            String version = packageInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the organization terms in READING mode through the inherited dialog helper.
     */
    private void showOrganizationTerms() {
        OrganizationTermsDialog dialog = OrganizationTermsDialog.newInstance(OrganizationTermsDialog.TermsDialogType.READING);
        showDialogFragment(dialog);
    }

    /**
     * Records an FAQ screen view through presenterExtra; every FAQ row except chat calls this
     * after starting its screen.
     */
    private void logFaqScreen(){
        presenterExtra.logScreen(ScreenNavigation.FAQ);
    };

    /**
     * Selects which of the two layouts onCreate shows; it travels as a Serializable extra, which
     * enums support.
     */
    public enum CallerType {
        ABOUT,
        FAQ
    }
}
