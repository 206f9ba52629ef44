/*
 * Wine amount choices for a pull-down list; each constant stores a two-digit code and a label,
 * read through getCode and the PullDownItem getLabel.
 */
package app.common.security;

/**
 * 飲酒量区分（ワイン）.
 */
public enum WineConsumption implements PullDownItem {

    /**
     * Codes rise from "00" to "07" in declaration order, so the ordinal equals the code's number;
     * for example, "02" is ordinal 2 and is labelled 1杯.
     */
    ALCOHOL_CONSUMPTION_CODE_WINE_00("00", "飲まない"),

    ALCOHOL_CONSUMPTION_CODE_WINE_01("01", "0.5杯未満"),

    ALCOHOL_CONSUMPTION_CODE_WINE_02("02", "1杯"),

    ALCOHOL_CONSUMPTION_CODE_WINE_03("03", "2杯"),

    ALCOHOL_CONSUMPTION_CODE_WINE_04("04", "3杯"),

    ALCOHOL_CONSUMPTION_CODE_WINE_05("05", "4杯"),

    ALCOHOL_CONSUMPTION_CODE_WINE_06("06", "5～6杯"),

    ALCOHOL_CONSUMPTION_CODE_WINE_07("07", "7杯以上");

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
    WineConsumption(final String code, final String label) {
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
