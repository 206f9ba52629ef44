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

        // The DataSyncManager is built after super, so it does not exist while the base
        // constructor's presenter is being set up.
        super(context, listener);
        connector = new DataSyncManager(context);
    }

    /**
     * {@link DataSyncManager#connect(ScreenNavigation)} を発行
     *
     * @param connection connection
     */
    public void connectDevice(final ScreenNavigation connection) {
        // Only forwards the call; the connection handling is done in DataSyncManager.
        connector.connect(connection);
    }

    /**
     * {@link DataSyncManager#pair(ScreenNavigation, String, String)} を発行
     *
     * @param connection connection
     * @param deviceName deviceName
     * @param place      place
     */
    public void pairDevice(final ScreenNavigation connection,
                           final String deviceName, final String place) {
        // Device name and place are passed as they are, with no checks here.
        connector.pair(connection, deviceName, place);
    }
}
