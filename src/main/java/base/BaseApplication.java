package base;

import android.app.Application;

/**
 * アプリケーションクラスの基底クラス.
 */
public abstract class BaseApplication extends Application {
}
