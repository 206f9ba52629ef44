package util;

/**
 * BMI 計算.
 */
public final class BmiCalculator {

    private BmiCalculator() {
    }

    /**
     * BMI = 体重 (kg) / 身長 (m) の 2 乗.
     *
     * @param weight 体重 (kg)
     * @param height 身長 (cm)
     * @return BMI. 身長が 0 以下の場合は 0
     */
    public static float calculate(final float weight, final float height) {
        // This check keeps a zero height from dividing by zero.
        if (height <= 0f) {
            return 0f;
        }
        // Height arrives in centimetres. For example, 60 kg at 170 cm gives 60 / (1.7 × 1.7) ≈
        // 20.8.
        final float meter = height / 100f;
        return weight / (meter * meter);
    }
}
