/*
 * View contract for ProfilePresenter. showResult carries every settings outcome, while showEmpty
 * and showError mark a valid or an expired password.
 */
package app.presenter;

import app.common.home.ControllerCallbacks;
import app.model.SenryuDataModel;

/**
 * {@link ProfilePresenter}使用的View接口。
 */
public interface ResultView extends ControllerCallbacks {
    void showError();
    void showEmpty();
    void showResult(boolean success, SenryuDataModel senryuData);
}
