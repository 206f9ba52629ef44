package app.common.browser;

import android.content.Context;

/**
 *
 * ブラウザ起動
 */
public final class Launcher {
    /**
     * ブラウザ起動（処理なし）
     *
     * @param url
     *   URL
     * @param context
     *   コンテキスト
     */
    public static void start(String url, Context context) {
    }
}
