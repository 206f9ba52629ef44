/*
 * Sets up network checking once per process, when the Android application object is created.
 */
package base;

import android.app.Application;

import app.common.security.NetworkUtil;

/**
 * アプリケーションクラスの基底クラス.
 */
public abstract class BaseApplication extends Application {

    /**
     * 接続確認に使うアプリケーションコンテキストを設定する. サブクラスの初期化 (通信を含む) より前に行う.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkUtil.initialize(this);
    }
}
