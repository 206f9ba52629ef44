package app.common.security;

/**
 * 大中小 3段階区分.
 */
public enum ThreeTier {

    /** 小 */
    UNDER("01"),
    /** 中 */
    MIDDLE("02"),
    /** 大 */
    OVER("03");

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
    ThreeTier(final String code) {
        // The codes "01" to "03" ascend from smallest to largest.
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }
}
