/*
 * Whiskey amount choices for a pull-down list; each constant pairs a two-digit code with a display
 * label, handed out by getCode and by getLabel for PullDownItem.
 */
package app.common.security;

/**
 * 飲酒量区分（ウイスキー）.
 */
public enum WhiskeyConsumption implements PullDownItem {

    /**
     * The eight codes run "00" to "07" in declaration order, so the ordinal matches the code's
     * numeric value; for example, ALCOHOL_CONSUMPTION_CODE_WHISKEY_07 is ordinal 7.
     */
    ALCOHOL_CONSUMPTION_CODE_WHISKEY_00("00", "飲まない"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_01("01", "0.5杯未満"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_02("02", "1杯"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_03("03", "2杯"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_04("04", "3杯"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_05("05", "4杯"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_06("06", "5～6杯"),

    ALCOHOL_CONSUMPTION_CODE_WHISKEY_07("07", "7杯以上");

    /**
     * コード.
     */
    private String code;

    /**
     * ラベル.
     */
    private String label;

    /**
     * コンストラクタ.
     *
     * @param code
     *            コード
     * @param label
     *            ラベル
     */
    WhiskeyConsumption(final String code, final String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * コードを取得する.
     */
    public String getCode() {
        return code;
    }
}
