/*
 * Pairs each coupon state with a numeric code and a Japanese label; UNDEFINED carries null for
 * both, so getCode may return null.
 */
package app.common.model;

/**
 * クーポン状態を表す
 */
public enum CouponStatus {
    UNDEFINED(null, null),
    UNUSED(0, "未使用"),
    USED(1, "使用済"),
    ENTERED(2, "入力済"),
    SENT(3, "発送済");

    private final Integer code;

    private final String label;

    CouponStatus(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public Integer getCode() {
        return this.code;
    }
}
