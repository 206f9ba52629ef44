/*
 * Drinking frequency choices for a pull-down list; each constant pairs a two-digit code with a
 * label, read through getCode and the PullDownItem getLabel.
 */
package app.common.security;

/**
 * 飲酒頻度区分.
 */
public enum DrinkingFrequency implements PullDownItem {

    /**
     * Codes start at "01", not "00", so each ordinal is one less than its code; for example, "06"
     * is ordinal 5.
     */
    DRINKING_FREQUENCY_CODE_01("01", "ほとんど飲まない"),

    DRINKING_FREQUENCY_CODE_02("02", "月1～3回"),

    DRINKING_FREQUENCY_CODE_03("03", "週1～2回"),

    DRINKING_FREQUENCY_CODE_04("04", "週3～4回"),

    DRINKING_FREQUENCY_CODE_05("05", "週5～6回"),

    DRINKING_FREQUENCY_CODE_06("06", "毎日");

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
    DrinkingFrequency(final String code, final String label) {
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
