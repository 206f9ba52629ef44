/*
 * Distilled spirits amount choices for a pull-down list; each constant carries a two-digit code
 * and a label, and the same code and label pairs are exposed through getCode and the PullDownItem
 * getLabel.
 */
package app.common.security;

/**
 * 飲酒量区分（焼酎）.
 */
public enum DistilledSpiritsConsumption implements PullDownItem {

    /**
     * The first entry, "00" labelled 飲まない, is the non-drinking choice, and codes rise by one per
     * constant up to "07", so the ordinal matches the code's numeric value.
     */
    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00("00", "飲まない"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_01("01", "0.5合未満"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_02("02", "1合"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_03("03", "2合"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_04("04", "3合"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_05("05", "4合"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_06("06", "5～6合"),

    ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_07("07", "7合以上");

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
    DistilledSpiritsConsumption(final String code, final String label) {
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
