/*
 * Two-valued weekly eating category whose constants carry the codes "01" and "02", read back
 * through getCode; it has no label and is not a PullDownItem.
 */
package app.common.security;

/**
 * 週あたりの食事回数区分.
 */
public enum EatPerWeek {

    /** ○ */
    EAT_PER_WEEK_OVER("01"),
    /** × */
    EAT_PER_WEEK_UNDER("02");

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
    EatPerWeek(final String code) {
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }
}
