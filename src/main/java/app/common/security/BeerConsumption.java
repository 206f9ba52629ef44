/*
 * Beer amount choices for a pull-down list, each constant pairing a two-digit code with its
 * display label; getLabel serves the PullDownItem contract and getCode returns the stored code.
 */
package app.common.security;

/**
 * 飲酒量区分（ビール）.
 */
public enum BeerConsumption implements PullDownItem {

    /**
     * Codes run from "00" to "07" in declaration order, so each ordinal equals the code's numeric
     * value; for example, ALCOHOL_CONSUMPTION_CODE_BEER_06 is ordinal 6.
     */
    ALCOHOL_CONSUMPTION_CODE_BEER_00("00", "飲まない"),

    ALCOHOL_CONSUMPTION_CODE_BEER_01("01", "0.5本未満"),

    ALCOHOL_CONSUMPTION_CODE_BEER_02("02", "1本"),

    ALCOHOL_CONSUMPTION_CODE_BEER_03("03", "2本"),

    ALCOHOL_CONSUMPTION_CODE_BEER_04("04", "3本"),

    ALCOHOL_CONSUMPTION_CODE_BEER_05("05", "4本"),

    ALCOHOL_CONSUMPTION_CODE_BEER_06("06", "5～6本"),

    ALCOHOL_CONSUMPTION_CODE_BEER_07("07", "7本以上");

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
    BeerConsumption(final String code, final String label) {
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
