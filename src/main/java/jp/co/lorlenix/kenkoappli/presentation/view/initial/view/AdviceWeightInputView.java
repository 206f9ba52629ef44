/*
 * Weight field for advice settings: it starts at 65.0, its bounds default to 0–300 and can be
 * changed by the setters, and it shows no unit suffix.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * アドバイス設定用の数値入力ビュー
 */
public final class AdviceWeightInputView extends AbstractAdviceInputView {

    /**
     * ルートレイアウトインスタンス生成
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   アトリビュートセット
     */
    public AdviceWeightInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Runs after field initialization, so the bounds are set; the field then displays "65.0".
        setValue(65.0f);
    }

    @Override
    int getMinValue() {
        return minWeight;
    }

    @Override
    int getMaxValue() {
        return maxWeight;
    }

    /**
     * 単位を返す
     */
    @Override
    String getValuePostfix() {
        return "";
    }

    /**
     * The new bound is used from the next picker opening or check() call onward.
     */
    public void setMaxWeight(int weight) {
        this.maxWeight = weight;
    }

    public void setMinWeight(int weight) {
        this.minWeight = weight;
    }

    private int minWeight = 0;
    private int maxWeight = 300;
}
