package app.common.security;

/**
 * 性別.
 */
public enum Gender {

    /** 男性. */
    MALE(1),
    /** 女性. */
    FEMALE(2);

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
    Gender(final int value) {
        // The values start at 1, so getValue differs from ordinal() by one.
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
