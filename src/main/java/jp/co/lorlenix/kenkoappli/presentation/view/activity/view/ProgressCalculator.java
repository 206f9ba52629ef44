package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

/**
 * BMIグラフの高さ比率の計算
 */
final class ProgressCalculator {

    private ProgressCalculator() {
    }

    /**
     * min を 0、max を 1 とした value の位置を返す。
     * 例: min 20、max 30 で value 25 のとき 0.5。min 以下の値は 0 以下になる。
     * 幅のない範囲 (max が min 以下、例えば BMI のない週の 0, 0, 0) は 0。
     *
     * @param value 値
     * @param min   最小値
     * @param max   最大値
     * @return 比率
     */
    static float progressBetween(final float value, final float min, final float max) {
        if (max <= min) {
            return 0f;
        }
        // There is no clamping: value 35 with min 20 and max 30 gives 1.5.
        return (value - min) / (max - min);
    }
}
