/*
 * Height field for advice settings: it starts at 170.0, its bounds default to 0–250 and can be
 * changed by the setters, and it shows no unit suffix.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * アドバイス設定用の数値入力ビュー
 */
public final class AdviceHeightInputView extends AbstractAdviceInputView {

    /**
     * ルートレイアウトインスタンス生成
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   アトリビュートセット
     */
    public AdviceHeightInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Field initializers have already run by this point, so the bounds are in place; this
        // replaces the initial 0 display with "170.0".
        setValue(170.0f);
    }

    @Override
    int getMinValue() {
        return minHeight;
    }

    @Override
    int getMaxValue() {
        return maxHeight;
    }

    /**
     * 単位を返す
     */
    @Override
    String getValuePostfix() {
        return "";
    }

    /**
     * The bounds are read when the picker opens and when check() runs, so a change takes effect on
     * the next tap or check.
     */
    public void setMaxHeight(int height) {
        this.maxHeight = height;
    }

    public void setMinHeight(int height) {
        this.minHeight = height;
    }

    private int minHeight = 0;
    private int maxHeight = 250;
}
