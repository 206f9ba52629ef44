package app.common.security;

/**
 * 喫煙区分.
 */
public enum SmokingStatus {

    /** 喫煙なし. */
    NO_SMOKING(0),
    /** 喫煙あり. */
    SMOKING(1);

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
    SmokingStatus(final int value) {
        // Values are fixed per constant, not taken from the ordinal, so reordering the constants
        // does not change them.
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
