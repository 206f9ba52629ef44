/*
 * Stock states keyed by two-digit codes; lookup scans the constants in order and throws on a miss
 * instead of returning null.
 */
package app.common.model;

/**
 * 在庫ステータスの種類を表す
 */
public enum StockStatus {
    IN_STOCK("10"),
    FEW_REMAINING("20"),
    OUT_OF_STOCK("30");

    private final String code;

    StockStatus(String code) {
        this.code = code;
    }

    /**
     * A code that matches no constant throws IllegalArgumentException with the code as its
     * message, or "null" for null input.
     */
    public static StockStatus fromCode(String code) {
        for (StockStatus stockStatus : StockStatus.values()) {
            if (stockStatus.getCode().equals(code)) {
                return stockStatus;
            }
        }
        throw new IllegalArgumentException(String.valueOf(code));
    }

    public String getCode() {
        return code;
    }
}
