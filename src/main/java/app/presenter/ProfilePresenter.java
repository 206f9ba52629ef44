/*
 * Serves a ResultView from two helpers, both given this presenter as their callback:
 * SettingsPresenter for loadSettings, and PasswordCheckPresenter for the password and enrollee
 * checks. Settings replies are turned into SenryuDataModel objects before they reach the view. The
 * password outcomes map to the view's empty and error states.
 */
package app.presenter;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;

import app.common.home.BaseController;
import app.model.HomeStatusModel;
import app.model.SenryuDataModel;
import app.presenter4.PasswordCheckPresenter;
import app.presenter4.PasswordCheckView;
import app.presenter4.SettingsPresenter;
import app.presenter4.SettingsView;
import app.presenter4.UserSessionManager;

/**
 * MVP派生处理类
 */
public final class ProfilePresenter extends BaseController
        implements SettingsView, PasswordCheckView {

    /**
     * This ResultView is the interface in this package, not the app.presenter4 type of the same
     * name that ImagePresenter implements.
     */
    private final ResultView view;
    private final SettingsPresenter toggleHelper;
    private final PasswordCheckPresenter statusHelper;

    public ProfilePresenter(Context context, ResultView view) {
        super(context, view);
        this.view = view;
        this.toggleHelper = new SettingsPresenter(context, this);
        this.statusHelper = new PasswordCheckPresenter(context, this);
    }

    @Override
    public void showSettings(boolean success, CA158Result result) {
        // The model is built from result whatever success is, and success is passed on unchanged.
        SenryuDataModel dataModel = new SenryuDataModel(result);
        view.showResult(success, dataModel);
    }

    public void setAlarmEnabled(boolean on) {
        this.toggleHelper.loadSettings(on);
    }

    public static HomeStatusModel getDefaultSettings() {
        return UserSessionManager.loadHomeStatus();
    }

    public boolean hasPendingItems() {
        return this.statusHelper.isContractValid();
    }

    public void reload3() {
        this.statusHelper.checkPassword();
    }

    public boolean isSynced() {
        return this.statusHelper.isEnrolleeConfirmed();
    }

    @Override
    public void showFailure() {
        // A failure yields an empty SenryuDataModel with success false, so the view handles both
        // outcomes through showResult.
        SenryuDataModel dataModel = new SenryuDataModel();
        view.showResult(false, dataModel);
    }

    @Override
    public void onPasswordValid() {
        view.showEmpty();
    }

    @Override
    public void onPasswordExpired() {
        view.showError();
    }
}
