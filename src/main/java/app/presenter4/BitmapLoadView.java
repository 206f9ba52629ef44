package app.presenter4;

import android.graphics.Bitmap;

/**
 * 画像の読み込み結果を受け取る画面
 */
public interface BitmapLoadView extends BaseView {

    /**
     * 読み込みに失敗したことを通知する
     *
     * @param message エラーメッセージ
     */
    void onBitmapLoadFailed(String message);

    /**
     * 読み込んだ画像を通知する
     *
     * @param bitmap 画像
     */
    void onBitmapLoaded(Bitmap bitmap);
}
