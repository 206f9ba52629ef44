/*
 * Lists the screen callbacks that AccountPresenter drives. The presenter's callbacks map onto them
 * by meaning rather than by name, so its showMessage lands in showError and its onUnregistered
 * lands in hideProgress.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.HomeTopModel;

/**
 * {@link AccountPresenter}使用的View接口。
 */
public interface AccountView extends ControllerCallbacks {
    void hideProgress();

    void showStatus(boolean isNoticed, int count);

    void showUserInfo(HomeTopModel model);

    void showMessage(String message);

    void showImage(Bitmap bitmap);

    void showPhoto(Object source, Bitmap bitmap);

    void showData(Object source);

    void showSettings(HomeTopModel model);

    void showDialog();

    void showProfile(HomeTopModel model);

    void showBusy(boolean isBusy);

    void showError(String message);
}
