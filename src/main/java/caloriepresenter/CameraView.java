package caloriepresenter;

import app.common.home.ControllerCallbacks;

/**
 * 食事の撮影画面。
 */
public interface CameraView extends ControllerCallbacks {

    /**
     * 撮影した画像の保存が終わった
     */
    void onPhotoSaved();

    /**
     * 保存できなかったので撮影前の状態に戻す
     */
    void resetControls();
}
