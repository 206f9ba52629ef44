/*
 * Pairs the campaign and incentive reward kinds with the codes "01" and "02"; no reverse lookup
 * exists.
 */
package app.common.model;

/**
 * 報酬タイプを定義する.
 */
public enum RewardType {

    /**
     * キャンペーン
     */
    CAMPAIGN("01"),

    /**
     * インセンティブ
     */
    INCENTIVE("02"),
    ;

    private final String code;

    RewardType(final String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
