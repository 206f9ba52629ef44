package app.common.security;

/**
 * 腹囲区分.
 */
public enum WaistCircumference {

    /** 90cm未満. */
    UNDER_90CM(0),
    /** 90cm以上. */
    OVER_90CM(1);

    /**
     * 値.
     */
    private int value;

    /**
     * コンストラクタ.
     *
     * @param value
     *            値
     */
    WaistCircumference(final int value) {
        // The int is fixed per constant (0 and 1) and does not change if the constants are
        // reordered.
        this.value = value;
    }

    /**
     * 値を取得する.
     *
     * @return 値
     */
    public int getValue() {
        return this.value;
    }

}
