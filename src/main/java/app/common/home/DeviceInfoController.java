package app.common.home;

import android.content.Context;

import app.presenter4.EncryptKeyPresenter;

/**
 * {@link EncryptKeyPresenter} を扱う {@link BaseController} の派生クラス
 */
public final class DeviceInfoController extends BaseController {

    private final EncryptKeyPresenter store;

    /**
     * コンストラクタ
     *
     * @param context {@link Context} object.
     */
    public DeviceInfoController(Context context) {
        // No listener is given, so only the null-checked dispatch methods are safe; closeAll and
        // the others throw NullPointerException.
        super(context, null);
        final String name = DeviceInfoController.class.getSimpleName();
        // The simple class name is passed to the presenter together with the context.
        store = new EncryptKeyPresenter(context, name);
    }

    public void refreshDevice() {
        store.resetLocalData();
    }

    /**
     * @return 暗号鍵
     */
    public String getDeviceInfo() {
        return store.getEncryptKey();
    }

    /**
     * @param info 暗号鍵
     */
    public void setDeviceInfo(String info) {
        store.setEncryptKey(info);
    }
}
