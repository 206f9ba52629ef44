package app.common.model;

/**
 * 契約保険会社名称区分を定義する.
 */
public enum InsurerName {

    DAIICHI_LIFE("00"),

    NEO_FIRST("01"),
    /**
     * The codes are "00" and "01", zero-padded strings. There is no lookup from code to constant
     * in this type.
     */
    ;

    /**
     * コード
     */
    private final String code;

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    InsurerName(final String code) {
        this.code = code;
    }

    /**
     * コードを返却する.
     *
     * @return コード
     */
    public String getCode() {
        return this.code;
    }
}
