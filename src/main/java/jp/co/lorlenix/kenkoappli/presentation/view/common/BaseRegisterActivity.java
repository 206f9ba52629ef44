/*
 * Base class for registration screens that sends each authentication outcome on to the next
 * registration screen. onCreate builds an AuthController with this activity as both its context
 * and its callback receiver, so the controller's results come back to the callbacks below. Each
 * final callback dismisses open dialogs before moving on. The goTo methods start the target screen
 * and finish this one, so the screen being left is removed from the back stack.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import app.common.home.AuthCallbacks;
import app.common.home.AuthController;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.ContractorWebAuthCodeInputActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterProfileActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SalesIntroduceActivity;

import app.common.model.CompletionStep;
import app.common.model.EntryPath;
import app.common.model.EntryPoint;
import app.common.model.TransitionType;

public abstract class BaseRegisterActivity extends BaseHomeActivity implements AuthCallbacks {

    /**
     * Created in onCreate. goToStepCountSetting dereferences it, so that method relies on onCreate
     * having already run.
     */
    private AuthController presenter13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter13 = new AuthController(this, this);
    }

    @Override
    public void clearAuth() {
    }

    @Override
    public final void onLoggedOut() {
        dismissDialogs();
        goRegisterEnrollee(false);
    }

    @Override
    public final void saveRecord(CompletionStep completionStep) {
        dismissDialogs();
        goPremiumFuncGuide(completionStep);
    }

    /**
     * Cancels the controller's session before leaving. notifyExpired opens the same screen with
     * EntryPoint.OTHER but does not cancel the session.
     */
    public final void goToStepCountSetting() {
        presenter13.cancelSession();
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.OTHER));
        finish();
    }

    protected final void goToContractorWebAuthCodeInput(String systemError) {
        startActivity(ContractorWebAuthCodeInputActivity.createIntent(this, systemError));
        finish();
    }

    protected final void goToRegisterProfile() {
        startActivity(UserRegisterProfileActivity.createIntent(this, false));
        finish();
    }

    protected final void goToSalesIntroduce(EntryPath entryPath) {
        startActivity(SalesIntroduceActivity.createSalesIntroduceIntent(this, entryPath));
        finish();
        // Runs after startActivity and finish, so the modal-up animation applies to this screen
        // switch.
        applyTransition(TransitionType.MODAL_UP);
    }

    /**
     * Unlike the other callbacks this one is not final, so a subclass may reroute errors. By
     * default the message becomes the system error shown on the auth-code input screen.
     */
    @Override
    public void showError(String message) {
        dismissDialogs();
        goToContractorWebAuthCodeInput(message);
    }

    @Override
    public final void onStatusChanged(EntryPath path) {
        dismissDialogs();
        goToSalesIntroduce(path);
    }

    @Override
    public final void handleKeyLost() {
        dismissDialogs();
        goToRegisterProfile();
    }

    @Override
    public final void notifyExpired() {
        dismissDialogs();
        startActivity(UserRegisterStepCountSettingActivity.createIntent(this, EntryPoint.OTHER));
        finish();
    }

}
