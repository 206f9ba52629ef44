package app.presenter4;

import app.common.model.WearableDevice;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * 歩数計デバイスの認可結果を受け取る画面
 */
public interface AuthorizeView extends BaseView {

    /**
     * 認可が完了したことを通知する
     *
     * @param device 認可したデバイス
     */
    void onDeviceAuthorized(WearableDevice device);

    /**
     * 認可に失敗したことを通知する
     *
     * @param status 失敗の状態
     */
    void onAuthorizeFailed(Result.Status status);
}
