/*
 * Asks for the account password before opening a screen chosen by a PassAuthPurpose passed in the
 * intent. submitPassword sends the password to an ActionScreen presenter under a blocking
 * progress. onAction then dismisses dialogs and navigates, and the onBiometricUsed callback
 * navigates directly. navigateToTarget maps the purpose to the target screen's intent, starts that
 * screen and finishes this one, so the password screen does not stay behind the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;

import app.common.model.TransitionType;

import app.common.dialog.ActionScreen;
import app.common.dialog.ActionView;

public final class SettingPassAuthActivity extends AbsPassAuthActivity implements ActionView {

    /**
     * The same key is used for the intent extra and the saved state, so both are read the same way
     * in onCreate.
     */
    private static final String INTENT_KEY_PASSWORD_TRANSITION = "PasswordTransition";

    // 遷移時に必要な値
    private PassAuthPurpose passTransition;

    private ActionScreen presenter;

    public static Intent createPassAuthIntent(
            final Context context,
            final PassAuthPurpose transition
    ) {
        Intent intent = new Intent(context, SettingPassAuthActivity.class);
        intent.putExtra(INTENT_KEY_PASSWORD_TRANSITION, transition);
        return intent;
    }

    /**
     * Each listed purpose maps to one target; for UPDATE_PASSWORD, the text typed in the password
     * field is passed on to PassUpdateActivity. A purpose not listed throws
     * IllegalArgumentException before finish runs.
     */
    private void navigateToTarget() {
        Intent startIntent = null;
        switch (this.passTransition) {
            case PRM_PROFILE:
                startIntent = ProfileEditActivity.createIntent(this, true);
                break;
            case UPDATE_PASSWORD:
                String password = mPasswordEditText.getText().toString();
                startIntent = PassUpdateActivity.createIntent(
                        this, PassUpdateActivity.Mode.UPDATE_PASSWORD, password);
                break;
            case USER_EDIT_ENROLLEE:
                startIntent = new Intent(this, UserEditEnrolleeActivity.class);
                break;
            case USER_EDIT_COURSE_TYPE:
                startIntent = new Intent(this, UserEditCourseTypeActivity.class);
                break;
            case INSURED_INVITATION:
                startIntent = new Intent(this, SettingInsuredInvitationActivity.class);
                break;
            case EDIT_FAMILY:
                startIntent = new Intent(this, UserEditFamilyActivity.class);
                break;
            case STD_PROFILE: // プロフィール編集
                startIntent = ProfileEditActivity.createIntent(this, false);
                break;
            case WITHDRAWAL: // 脱会
                startIntent = WithdrawalQuestionActivity.createIntent(this);
                break;
            case HEIGHT_AND_WEIGHT: // 身長・体重更新
                startIntent = SettingHeightAndWeightEditActivity.createHeightAndWeightEditIntent(this);
                break;
            default:
                throw new IllegalArgumentException("passTransition not found.");
        }

        if (null != startIntent) {
            startActivity(startIntent);
        }

        // The finish override applies PUSH_RIGHT, and then PUSH_LEFT is applied here.
        finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onAction() {
        dismissDialogs();
        navigateToTarget();
    }

    @Override
    void submitPassword(String password) {
        // A submit that arrives while a dialog is showing sends nothing, so a repeat tap during
        // the progress makes no second request.
        if (isDialogShowing()) {
            return;
        }

        showBlockingProgress();
        presenter.requestAction(password);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras come first, and saved state is used only when the intent has no extras.
        Bundle source = this.getIntent().getExtras();
        if (source == null) {
            source = savedInstanceState;
        }
        if (source != null) {
            this.passTransition = (PassAuthPurpose) source.getSerializable(INTENT_KEY_PASSWORD_TRANSITION);
        }

        // passTransition must be set by this point; getDescriptionRes supplies the explanation
        // text for the chosen purpose.
        int resId = this.passTransition.getDescriptionRes();
        mDescriptionView.setText(resId);
        // The back label only finishes this screen and does not navigate to a target.
        mNavBar.setOnLeftLabelClickListener(this::exitScreen);

        this.presenter = new ActionScreen(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping the purpose lets onCreate read it back when the intent has no extras.
        outState.putSerializable(INTENT_KEY_PASSWORD_TRANSITION, this.passTransition);
    }

    private void exitScreen() {
        finish();
    }

    @Override
    protected void onBiometricUsed() {
        navigateToTarget();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
