package app.common.security;

/**
 * 糖尿病治療区分.
 */
public enum DiabetesTreatment {

    /** ＤＭ治療なし. */
    NO_DM_TREATMENT(0),
    /** ＤＭ治療あり. */
    DM_TREATMENT(1);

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
    DiabetesTreatment(final int value) {
        this.value = value;
    }

    /**
     * 値を取得する.
     *
     * @return 値
     */
    public int getValue() {
        // This returns 0 or 1 as stored, independent of declaration order.
        return this.value;
    }

}
