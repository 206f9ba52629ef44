/*
 * Maps each lottery outcome to the string code that getCode returns, from "10" for UN_LOTTERY to
 * "40" for MY_COUPON_ISSUED.
 */
package app.common.model;

/**
 * 抽選結果を表す
 */
public enum LotteryResult {
    UN_LOTTERY("10"),
    LOST("20"),
    WIN("30"),
    MY_COUPON_ISSUED("40");

    private final String code;

    private LotteryResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
