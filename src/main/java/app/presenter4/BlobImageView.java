package app.presenter4;

import android.graphics.Bitmap;

/**
 * おくすりプラス薬情画像想定画面
 */
public interface BlobImageView extends BaseView {

    /**
     * 画像ファイルパスを表示する
     */
    void showImagePath(String path);

    /**
     * 薬情画像を表示する
     */
    void showImage(Bitmap bitmap);

}
