package app.presenter4;

import android.graphics.Bitmap;

/**
 * 画像選択画面
 */
public interface PhotoView extends BaseView {

    /**
     * 選択された画像をプレビュー表示する
     *
     * @param resourceId 画像リソースID
     * @param bitmap     プレビュー表示用画像
     */
    void showImage(Object resourceId, Bitmap bitmap);

    /**
     * 画像をクリアする
     *
     * @param resourceId 画像リソースID
     */
    void showError(Object resourceId);

}
