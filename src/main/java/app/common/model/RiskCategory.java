/*
 * Converts risk category codes to constants and back: the static block indexes each constant by
 * its code, fromCode reads that index, and getCode returns the stored string.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// リスクカテゴリを表すEnum
public enum RiskCategory {
    LIFESTYLE_DISEASES("01"), // 生活習慣病
    BLOOD_PRESSURE("02"), // 血圧
    VISCOUS_BLOOD("03"), // ドロドロ血
    CAUTIOUS_SUGAR("04"), // 要注意血糖
    METABOLIC("05"), // メタボ
    HIDDEN_METABOLIC("06"), // 隠れメタボ
    AGED_VESSEL("07"), // 老化血管
    WEAK_LIVER("08"), // 肝機能低下
    HEALTHY("09"); // 健康

    private final String code;

    private static final Map<String, RiskCategory> codeMap;

    static {
        RiskCategory[] values = RiskCategory.values();
        codeMap = new HashMap<>(values.length);
        for (RiskCategory category : values) {
            codeMap.put(category.code, category);
        }
    }

    RiskCategory(final String code) {
        this.code = code;
    }

    /**
     * Returns null for any code outside the nine listed, for example "10", so callers must check
     * the result before using it.
     */
    public static RiskCategory fromCode(final String code) {
        return codeMap.get(code);
    }

    public String getCode() {
        return code;
    }
}
