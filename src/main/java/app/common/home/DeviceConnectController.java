/*
 * Logs screen navigation through a DataSyncManager. Each public method ends in one of two manager
 * calls: one-argument methods reach logOperation through connectDevice, and three-argument ones
 * reach logOperationDetailed through pairDevice. The manager is created with only a Context,
 * unlike the presenters in the other controllers, which receive the controller itself.
 */
package app.common.home;

import android.content.Context;

import app.common.model.ScreenNavigation;

import app.presenter4.DataSyncManager;

/**
 * {@link DataSyncManager} を扱う {@link BaseController} の派生クラス
 */
public final class DeviceConnectController extends BaseController {

    /**
     * デバイス通信 Manager
     */
    private final DataSyncManager connector;

    /**
     * コンストラクタ
     *
     * @param context  Context
     * @param listener Callback handler
     */
    public DeviceConnectController(final Context context,
                                   final ControllerCallbacks listener) {

        super(context, listener);
        // The base constructor runs first and sets up the UserSessionManager, so this controller
        // holds two presenters; screen logging uses only this one.
        connector = new DataSyncManager(context);
    }

    /**
     * {@link DataSyncManager#logOperation(ScreenNavigation)} を発行
     *
     * @param connection connection
     */
    public void connectDevice(final ScreenNavigation connection) {
        // Every one-argument alias below ends here, so changing this method changes all of those
        // logging names at once.
        connector.logOperation(connection);
    }

    /**
     * {@link DataSyncManager#logOperationDetailed(ScreenNavigation, String, String)} を発行
     *
     * @param connection connection
     * @param deviceName deviceName
     * @param place      place
     */
    public void pairDevice(final ScreenNavigation connection,
                           final String deviceName, final String place) {
        // deviceName and place are passed through unchecked, so null values reach the manager as
        // given.
        connector.logOperationDetailed(connection, deviceName, place);
    }

    // The screens send the same screen-tracking call under the names below; each one is
    // connectDevice (one argument) or pairDevice (three arguments).

    public void trackScreen(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void trackEvent(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void sendScreenLog(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void setScreen(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void setNavigation(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void sendLog(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void trackNavigation(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void notifyScrolledToBottom(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void navigate(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void logReadCompleted(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void logScreenTransition(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void sendNavigation(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void sendScreenEvent(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void track(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    public void logScreen(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    /**
     * load does no loading; like its neighbours it only sends the one-argument log.
     */
    public void load(final ScreenNavigation connection) {
        connectDevice(connection);
    }

    /**
     * Overloads the one-argument trackEvent, and the argument count alone picks the call:
     * trackEvent(nav) sends the simple log, while trackEvent(nav, name, place) sends the detailed
     * one with device name and place.
     */
    public void trackEvent(final ScreenNavigation connection,
                           final String deviceName, final String place) {
        pairDevice(connection, deviceName, place);
    }
}
