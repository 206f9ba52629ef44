package app.common.security;

/**
 * 歩行時間区分.
 */
public enum WorkDuration {

    /** 1時間未満 */
    UNDER_ONE_HOUR("01"),
    /** 1時間以上3時間未満 */
    MIDDLE("02"),
    /** 3時間以上 */
    OVER_THREE_HOURS("03");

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
    WorkDuration(final String code) {
        // Codes are two-character zero-padded strings, "01" to "03", and do not depend on
        // declaration order.
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }

}
