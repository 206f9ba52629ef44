package app.common.security;

/**
 * 運動時間区分.
 */
public enum SportsDuration {

    /** しない */
    NONE("01"),
    /** 1時間未満 */
    UNDER_ONE_HOUR("02"),
    /** 1時間以上 */
    OVER_ONE_HOUR("03");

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
    SportsDuration(final String code) {
        // Codes are two-digit zero-padded strings. Compare them with "01", not "1" or an int.
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }

}
