package drawer;

import android.graphics.Canvas;

/**
 * 円グラフのレイヤー。サイズを受け取り、キャンバスに描画する。
 */
public interface ProgressLayer {

    /**
     * @param canvas 描画先
     */
    void draw(Canvas canvas);

    /**
     * 高さ、幅の順で描画領域のサイズを設定する
     *
     * @param height 高さ
     * @param width  幅
     */
    void setSize(int height, int width);
}
