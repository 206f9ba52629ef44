package app.common.security;

/**
 * 時間帯区分.
 */
public enum DailyHoursBand {

    /** 3時間未満 */
    UNDER_THREE_HOURS("01"),
    /** 3時間以上8時間未満 */
    MIDDLE("02"),
    /** 8時間以上 */
    OVER_EIGHT_HOURS("03");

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
    DailyHoursBand(final String code) {
        // The codes "01" to "03" follow the bands from shortest to longest.
        this.code = code;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }

}
