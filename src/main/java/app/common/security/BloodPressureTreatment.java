package app.common.security;

/**
 * 血圧治療区分.
 */
public enum BloodPressureTreatment {

    /** 血圧治療なし. */
    NO_BLOOD_PRESSURE_TREATMENT(0),
    /** 血圧治療あり. */
    BLOOD_PRESSURE_TREATMENT(1);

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
    BloodPressureTreatment(final int value) {
        this.value = value;
    }

    /**
     * 値を取得する.
     *
     * @return 値
     */
    public int getValue() {
        // This returns 0 or 1 as stored, which is not the same as ordinal() if the entries are
        // reordered.
        return this.value;
    }

}
