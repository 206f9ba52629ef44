/*
 * Callback interface through which AuthController hands presenter results to the screen, adding
 * auth events to the ControllerCallbacks set it extends.
 */
package app.common.home;

import app.common.model.EntryPath;
import app.common.model.CompletionStep;

/**
 * {@link AuthController} からのイベント通知先
 *
 */
public interface AuthCallbacks extends ControllerCallbacks {

    void clearAuth();

    void onLoggedOut();

    void saveRecord(CompletionStep listener);

    void onStatusChanged(EntryPath status);

    /**
     * @param message string
     */
    void showError(String message);

    void handleKeyLost();

    void notifyExpired();
}
