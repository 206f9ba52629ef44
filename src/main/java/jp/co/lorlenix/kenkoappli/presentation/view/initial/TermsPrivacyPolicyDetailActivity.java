/*
 * Shows an agreement HTML page from the app assets in a web view and, unless the screen was opened
 * from help, lets the user agree and go on to registration. onCreate reads the fromHelp and
 * isIntegration flags and creates a TermsPresenter. The presenter is then used to pick the page
 * and title, and later, on agree, to choose the next screen. A blocking progress indicator stays
 * up until the web view calls back with a title or a load failure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.home.BaseController;
import app.common.model.ContractTier;
import app.common.model.TransitionType;
import app.registration.TermsPresenter;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class TermsPrivacyPolicyDetailActivity extends BaseHomeActivity implements HealthyWebView.WebViewCallback
{
    private static final String KEY_IS_FROM_HELP    = "FromHelp";
    private static final String KEY_IS_INTEGRATION  = "IsIntegration";

    @BindView(R.id.termsNavBar)
    NavBar navBar;

    @BindView(R.id.termsDetailWebView)
    HealthyWebView webView;

    @BindView(R.id.termsAgreeButtonArea)
    View agreeButtonArea;

    private boolean fromHelp;        // ヘルプから開いた場合はtrue
    private boolean isIntegration;
    /**
     * Recomputed from registration.isOffline() on each onCreate, not saved. It outranks fromHelp
     * when the title is chosen, but in onAgreeButtonClicked fromHelp is checked first.
     */
    private boolean hasIntegrationFlow;
    private TermsPresenter registration;


    /**
     * The extra keys are the same ones onSaveInstanceState writes, so onCreate reads a saved
     * bundle and a launch bundle the same way.
     */
    public static Intent newIntentFull(final Context arg, final boolean bFromHelp, final boolean bIsIntegration){
        Intent res = new Intent(arg, TermsPrivacyPolicyDetailActivity.class);
        res.putExtra(KEY_IS_FROM_HELP, bFromHelp);
        res.putExtra(KEY_IS_INTEGRATION, bIsIntegration);

        return res;
    }

    /**
     * Always passes false for isIntegration.
     */
    public static Intent newIntentForHelp(final Context arg, final boolean bFromHelp)
    {
        return newIntentFull(arg, bFromHelp, false);
    }

@Override
    protected void onCreate(Bundle state)
    {
        super.onCreate(state);

        // A restored state wins over the intent extras. If both are null, both flags stay false,
        // which shows the agree area.
        if (state == null)
        {
            state = getIntent().getExtras();
        }
        if(state != null){
            fromHelp       = state.getBoolean(KEY_IS_FROM_HELP, false);
            isIntegration  = state.getBoolean(KEY_IS_INTEGRATION, false);
        }

        // The presenter must exist before getAgreementUrl and the title choice below, because both
        // read it.
        registration = new TermsPresenter(this);
        hasIntegrationFlow = registration.isOffline();

        setContentView(R.layout.initial_activity_terms_description);
        // Binding must follow setContentView, or the required lookups would find no views and
        // throw.
        ButterKnife.bind(this);
        agreeButtonArea.setVisibility(fromHelp? View.GONE : View.VISIBLE);

        navBar.setOnLeftLabelClickListener(this::finish);

        // The progress is dismissed in onTitleReceived, and onLoadFailed shows an error dialog
        // instead.
        showBlockingProgress();
        webView.setCallback(this);
        webView.loadUrl(getAgreementUrl());

        // The checks run in order. For example, offline with fromHelp true still gives a null
        // title, not the help title.
        if (hasIntegrationFlow)
        {
            navBar.setTitle(null);
        }
        else if ( fromHelp )
        {
            navBar.setTitle(R.string.terms_detail_title_for_help);
        }
        else
        {
            navBar.setTitle(registration.getTermsDetailText());
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

@Override
    public void finish()
    {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onSaveInstanceState(final Bundle state) {
        super.onSaveInstanceState(state);

        state.putBoolean(KEY_IS_FROM_HELP, fromHelp);
        state.putBoolean(KEY_IS_INTEGRATION, isIntegration);
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    @Override
    public void onTitleReceived(final String title) {
        dismissDialogs();
    }

    /**
     * From help, the region decides between the standard and premium page. Otherwise an empty
     * presenter gives premium and anything else gives standard, so fromHelp false with isEmpty
     * true loads agreement_premium.html.
     */
    private String getAgreementUrl()
    {
        if (fromHelp)
        {
            return BaseController.getRegion() == ContractTier.STANDARD
                    ? "file:///android_asset/agreement_standard.html"
                    : "file:///android_asset/agreement_premium.html";
        }
        else if ( registration.isEmpty() )
        {
            return "file:///android_asset/agreement_premium.html";
        }
        else
        {
            return "file:///android_asset/agreement_standard.html";
        }
    }

    /**
     * A help launch returns early and skips the transition. On every other path, PUSH_LEFT is
     * applied after the next screen is started.
     */
    @OnClick(R.id.termsAgreeButton)
    public void onAgreeButtonClicked()
    {
        if (fromHelp)
        {
            return;
        }
        else if (hasIntegrationFlow)
        {
            // The isIntegration flag from the launch or saved state is passed on to the next
            // screen.
            startActivity(UserRegisterAddInfoActivity.createIntent(this, isIntegration));
        }
        else if ( registration.isReady())
        {
            goRegisterEnrollee(true);
        }
        else
        {
            startActivity(new Intent(this, UserRegisterMailActivity.class));
        }

        applyTransition(TransitionType.PUSH_LEFT);
    }
}
