/*
 * Lists contractor terms, shows either the premium or the contractor agreement in a TermsDialog on
 * request, and on agree moves into a registration flow. A TermsPresenter created in onCreate sets
 * the nav bar title and later decides the next screen. The bound view must exist before onCreate
 * sets its title and back handler, so ButterKnife.bind follows setContentView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.MigrationType;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.registration.TermsPresenter;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.TermsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class TermsPrivacyPolicyForContractorsActivity extends BaseHomeActivity
{
    private static final String TAG = "TermsPrivacyPolicyForContractorsActivity";

    @BindView(R.id.contractorTermsNavBar)
    NavBar navBar;

    private TermsPresenter registration;


    public static Intent newIntent(final Context arg)
    {
        return new Intent(arg, TermsPrivacyPolicyForContractorsActivity.class);
    }


    @Override
    protected void onCreate(final Bundle state)
    {
        super.onCreate(state);

        registration = new TermsPresenter(this);

        setContentView(R.layout.initial_activity_terms_for_contractors);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this::finish);
        // Offline gives a null title. Otherwise the presenter supplies the title text.
        if (registration.isOffline())
        {
            navBar.setTitle(null);
        }
        else
        {
            navBar.setTitle(registration.getTermsDetailText());
        }
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected boolean canGoBack()
    {
        return true;
    }

    /**
     * Each terms button opens its own bundled asset page in a dialog and stays on this screen.
     */
    @OnClick(R.id.premiumTermsButton)
    public void onPremiumTermsButton()
    {
        showDialogFragment(TermsDialog.newInstance("file:///android_asset/agreement_premium.html"));
    }

    @OnClick(R.id.contractorTermsButton)
    public void onContractorTermsButton()
    {
        showDialogFragment(TermsDialog.newInstance("file:///android_asset/agreement_contractor.html"));
    }

    @OnClick(R.id.contractorTermsAgreeButton)
    public void onAgreeButtonClicked()
    {
        // A non-null category decides on its own, and the offline, ready and mail checks below run
        // only when the presenter returns null.
        final MigrationType type = registration.getCategory();
        if (type != null)
        {
            switch (type)
            {
            // Both of these categories go to birthday input.
            case NEW_REGISTRATION:
            case MIGRATION_1:
                startActivity(new Intent(this, BirthdayInputActivity.class));
                break;

            // MIGRATION_2 only logs a warning and starts no screen.
            case MIGRATION_2:
                Logger.logw(TAG, "Not implemented yet for " + type);
                break;

            default:
                break;
            }
        }
        else if (registration.isOffline())
        {
            // Unlike the detail screen, this start passes no integration flag.
            startActivity(new Intent(this, UserRegisterAddInfoActivity.class));
        }
        else if ( registration.isReady())
        {
            goRegisterEnrollee(true);
        }
        else
        {
            startActivity(new Intent(this, UserRegisterMailActivity.class));
        }
        // The transition runs on every path, including MIGRATION_2 and the default case, where no
        // activity is started.
        applyTransition(TransitionType.PUSH_LEFT);
    }

}
