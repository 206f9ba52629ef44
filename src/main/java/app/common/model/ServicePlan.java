package app.common.model;

/**
 * サービスプラン区分を定義する.
 */
public enum ServicePlan {

    /**
     * スタンダード
     */
    STANDARD("01"),

    /**
     * プレミアム
     */
    PREMIUM("02"),
    /**
     * STANDARD is "01" and PREMIUM is "02". These are zero-padded strings, so "1" does not equal
     * "01".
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
    ServicePlan(final String code) {
        this.code = code;
    }

    /**
     * コードを取得する.
     *
     * @return コード
     */
    public String getCode() {
        return this.code;
    }
}
