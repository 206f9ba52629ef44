/*
 * Shows the contractor settings menu and routes each row tap to its next screen. The mail address
 * and app device rows start their activity directly. The password row looks up its purpose in
 * passwordAuthTypes and opens the password check. The four remaining rows look up a ScreenFeature
 * in menuActionTypes and show a popup; the selection comes back through dispatchWarning, which
 * maps the feature to a password purpose and opens the same check. Both tables are static, keyed
 * by view id and filled once when the class loads.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.ScreenFeature;
import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.neofirst.kenkoappli.R;

/**
 * Settings menu for the contractor; each menu row either opens a screen directly, asks for the
 * password first, or goes through a popup whose selection comes back in dispatchWarning.
 */
public final class ContractorSettingMenuActivity extends BaseActivity implements NavBar.OnLeftLabelClickListener {

    /**
     * Maps the password row's id to its purpose; onClickForPasswordCheck reads it by the clicked
     * view's id, and an id not in the table yields null.
     */
    private static final SparseArray<PassAuthPurpose> passwordAuthTypes = new SparseArray<>();

    /**
     * Maps each popup row's id to the feature that showPopup displays and that dispatchWarning
     * later receives.
     */
    private static final SparseArray<ScreenFeature> menuActionTypes = new SparseArray<>();


    static {
        passwordAuthTypes.put(
                R.id.updatePasswordMenu, PassAuthPurpose.UPDATE_PASSWORD);


        // These four features must also have a case in dispatchWarning, otherwise the
        // selection falls through to the base handler.
        menuActionTypes.put(R.id.updateProfileMenu, ScreenFeature.PRM_PROFILE);
        menuActionTypes.put(R.id.heightWeightMenu, ScreenFeature.PRM_HEIGHT_WEIGHT);
        menuActionTypes.put(R.id.courseDiseaseMenu, ScreenFeature.PRM_COURSE);
        menuActionTypes.put(R.id.enrolleeMenu, ScreenFeature.ENROLLEE_REGISTRATION);
    }

    private void startPasswordAuth(PassAuthPurpose purpose) {
        // Every password-gated path in this class ends here, whether from the password row or from
        // a popup selection.
        final Intent intent = SettingPassAuthActivity.createPassAuthIntent(this, purpose);
        startActivity(intent);
    }

    @Override
    public void dispatchWarning(ScreenFeature screenFeature) {
        // Open dialogs are dismissed first so the popup that produced this selection does not stay
        // over the password screen.
        dismissDialogs();
        // For example, tapping heightWeightMenu shows PRM_HEIGHT_WEIGHT, and that selection
        // arrives here and opens the password check with HEIGHT_AND_WEIGHT.
        switch (screenFeature) {
            case PRM_PROFILE:
                startPasswordAuth(PassAuthPurpose.PRM_PROFILE); break;
            case PRM_HEIGHT_WEIGHT:
                startPasswordAuth(PassAuthPurpose.HEIGHT_AND_WEIGHT); break;
            case PRM_COURSE:
                startPasswordAuth(PassAuthPurpose.USER_EDIT_COURSE_TYPE); break;
            case ENROLLEE_REGISTRATION:
                startPasswordAuth(PassAuthPurpose.USER_EDIT_ENROLLEE); break;

            default:
                // Features this screen does not map keep the base activity's handling.
                super.dispatchWarning(screenFeature);
        }
    }


    @OnClick(R.id.appDeviceMenu)
    public void appDeviceMenuClick() {
        Intent intent = new Intent(this, UserEditStepCountSettingActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @BindView(R.id.prmSettingNavBar) NavBar navBar;

    @Override
    public void finish() {
        // The rightward slide is applied after super.finish, so closing animates opposite to the
        // PUSH_LEFT used when opening screens.
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }


    /**
     * メールアドレス更新画面へ遷移します。
     */
    @OnClick(R.id.mailUpdateMenu)
    public void mailUpdateMenuClick() {
        Intent intent = new Intent(this, MailAddressUpdateActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.updatePasswordMenu)
    void onClickForPasswordCheck(View view) {
        int id = view.getId();
        startPasswordAuth(passwordAuthTypes.get(id));
    }

    @OnClick({R.id.updateProfileMenu, R.id.heightWeightMenu, R.id.courseDiseaseMenu, R.id.enrolleeMenu})
    void onClosableServiceClicked(View view) {
        int id = view.getId();
        showPopup(menuActionTypes.get(id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_setting_menu_second_edition);
        // Binding must follow setContentView, since the binder looks up required views in the
        // inflated layout.
        ButterKnife.bind(this);

        // This activity is the nav bar's left-label listener, so onLeftLabelClick2 closes the
        // screen.
        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftLabel(this.getString(R.string.settings_menu_navigation_bar_left_button));

        navBar.setTitleTextColor(
            ContextCompat.getColor(this, R.color.setting_menu_text_color));
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch from this screen, including those from the row handlers, gets a PUSH_LEFT
        // slide here.
        super.startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Opens the menu with a plain intent that carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ContractorSettingMenuActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onLeftLabelClick2() {
        finish();
    }
}
