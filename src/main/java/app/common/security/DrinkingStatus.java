package app.common.security;

/**
 * 飲酒状況区分.
 */
public enum DrinkingStatus {

    /** 飲まない. */
    NO_DRINKING("00"),
    /** 飲酒をやめた. */
    DRINK_STOPPED("02"),
    /** 飲む. */
    DRINKING("01");

    /**
     * コード.
     */
    private String code;

    /**
     * コンストラクタ.
     *
     * @param code
     *            コード
     */
    DrinkingStatus(final String code) {
        // The declaration order differs from code order: DRINK_STOPPED is "02" but comes before
        // DRINKING "01".
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }
}
