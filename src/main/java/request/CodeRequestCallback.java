package request;

import android.graphics.Bitmap;

/**
 * コードの要求結果を受け取る画面
 */
public interface CodeRequestCallback {

    /**
     * コード画像を受け取る
     *
     * @param bitmap コード画像
     */
    void onBitmap(Bitmap bitmap);

    /**
     * エラーメッセージを受け取る
     *
     * @param message メッセージ
     */
    void onMessage(String message);
}
