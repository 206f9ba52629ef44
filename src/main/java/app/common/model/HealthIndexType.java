/*
 * Converts health-check index codes to constants and back: the static block indexes every constant
 * by its code, fromCode reads that map, and getCode returns the stored string.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 健診の指標種別を表すEnum
public enum HealthIndexType {
    HEALTH("01"),  // 総合判定
    BMI("02"), // BMI
    BLOOD_PRESSURE("03"), // 血圧
    BLOOD_SUGAR("04"), // 血糖
    LIPID("05"), // 脂質
    LIVER("06"); // 肝機能

    private final String code;

    private static final Map<String, HealthIndexType> codeMap;

    static {
        final HealthIndexType[] values = HealthIndexType.values();
        codeMap = new HashMap<>(values.length);
        for (HealthIndexType type : values) {
            codeMap.put(type.code, type);
        }
    }

    HealthIndexType(final String code) {
        this.code = code;
    }

    /**
     * Returns null for unknown input. For example, fromCode("07") gives null.
     */
    public static HealthIndexType fromCode(final String code) {
        return codeMap.get(code);
    }

    public String getCode() {
        return code;
    }
}
