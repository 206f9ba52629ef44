/*
 * Sake amount choices for a pull-down list; each constant holds a two-digit code and a label,
 * returned by getCode and by the PullDownItem getLabel.
 */
package app.common.security;

/**
 * 飲酒量区分（日本酒）.
 */
public enum SakeConsumption implements PullDownItem {

    /**
     * Codes go from "00" to "07" in declaration order, so the ordinal equals the code's number;
     * for example, "05" is ordinal 5 and is labelled 4合.
     */
    ALCOHOL_CONSUMPTION_CODE_SAKE_00("00", "飲まない"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_01("01", "0.5合未満"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_02("02", "1合"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_03("03", "2合"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_04("04", "3合"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_05("05", "4合"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_06("06", "5～6合"),

    ALCOHOL_CONSUMPTION_CODE_SAKE_07("07", "7合以上");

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
    SakeConsumption(final String code, final String label) {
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
