/*
 * Assigns each recipe partner a code string read through getCode. There is no lookup from code
 * back to a constant.
 */
package app.common.model;

// 連携パートナー種別を表すEnum
public enum RecipePartnerType {
    TANTITA("10"), // Tanita
    FINC("20"), // fiNC
    LC("30"); // LC

    private final String code;

    RecipePartnerType(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
