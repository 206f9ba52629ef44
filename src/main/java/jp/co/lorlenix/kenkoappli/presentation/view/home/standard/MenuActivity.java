/*
 * Standard-plan menu screen that sends each button to another screen and then closes itself. Every
 * navigation handler first stores the exit animation in pendingTransition and then calls finish,
 * whose override applies that animation right after super.finish. Because of this, the field must
 * be set before finish is called. onBmiButtonClicked passes BMI_CHECK to the inherited showPopup,
 * and dispatchWarning, when given BMI_CHECK, opens BMI history instead of the inherited handling.
 * The organization setting entry asks for confirmation first and is hidden whenever NetworkUtil
 * says so.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.ScreenFeature;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.sync.ConfirmDialog;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.NetworkUtil;

public final class MenuActivity extends BaseHomeActivity {

    /** override */

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void dispatchWarning(ScreenFeature feature) {
        // Open dialogs are dismissed before either branch runs, including the inherited one.
        dismissDialogs();
        if (feature == ScreenFeature.BMI_CHECK) {
            startActivity(new Intent(this, BmiHistoryActivity.class));
            // The menu closes after opening BMI history. pendingTransition still holds whatever
            // was last set, and if it is null no custom animation is applied.
            finish();
        } else {
            super.dispatchWarning(feature);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The field is null until a handler sets it, so a finish triggered from anywhere else
        // applies no custom transition.
        if (pendingTransition != null) {
            applyTransition(pendingTransition);
        }
    }

    /** 内部参照用 */

    private TransitionType pendingTransition;

    /** view-binding */

    @BindView(R.id.menuOrganizationSettingButton)
    View mOrganizationSettingButton;

    @OnClick(R.id.menuClose)
    void menuClose() {
        // This must be set before finish, because finish reads it.
        pendingTransition = TransitionType.MODAL_DOWN;
        finish();
    }

    @Override
    public void onBackPressed() {
        // It is set before super.onBackPressed because the platform default for back ends in
        // finish, which applies the transition.
        pendingTransition = TransitionType.MODAL_DOWN;
        super.onBackPressed();
    }

    @OnClick(R.id.transfer_campaign)
    void onCampaignClicked() {
        startActivity(new Intent(this, CampaignListActivity.class));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    @OnClick(R.id.transfer_coupon)
    void onCouponClicked() {
        // Opens the lottery coupon list for the standard plan.
        startActivity(LotteryCouponListActivity.createIntent(this, ServicePlan.STANDARD));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_menu);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first so the field is set; the button's visibility is then
        // decided on every creation.
        if (NetworkUtil.hidesOrganizationSetting()) {
            mOrganizationSettingButton.setVisibility(View.GONE);
        } else {
            mOrganizationSettingButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.launchHelpButton)
    void onHelpButtonClicked() {
        startActivity(HelpActivity.createIntent(this));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    @OnClick(R.id.menuOrganizationSettingButton)
    void onOrganizationSettingButtonClicked() {
        // The dialog has no title and shows the registration confirmation message; the pass-auth
        // screen opens only on the positive answer.
        ConfirmDialog dialog = new ConfirmDialog(this,
                null,
                R.string.user_register_dialog_confirm_message);
        dialog.setListener(new ConfirmDialog.Callback() {
            @Override
            public void onNegative() {
                // Cancelling only closes the dialog, and the menu stays open.
                dialog.dismiss();
            }

            @Override
            public void onPositive() {
                // Positive goes to password authentication for the standard profile and uses a
                // left push instead of the modal animation the other buttons use.
                Intent intent = SettingPassAuthActivity.createPassAuthIntent(MenuActivity.this, PassAuthPurpose.STD_PROFILE);
                startActivity(intent);
                pendingTransition = TransitionType.PUSH_LEFT;
                finish();
            }

            @Override
            public void onDismiss() {
                // do nothing.
            }
        });
        dialog.show(this);

    }

    @OnClick(R.id.launchSettingsButton)
    void onSettingsButtonClicked() {
        startActivity(SettingMenuActivity.createSettingMenuIntent(this));
        pendingTransition = TransitionType.MODAL_UP;
        finish();
    }

    @OnClick(R.id.launchBmiButton)
    void onBmiButtonClicked() {
        // Nothing is opened here; the BMI screen opens from dispatchWarning when BMI_CHECK reaches
        // it.
        showPopup(ScreenFeature.BMI_CHECK);
    }

}
