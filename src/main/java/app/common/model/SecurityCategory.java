/*
 * Converts security category codes to constants and back, using a map filled from values() at
 * class load and the stored code string.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// セキュリティカテゴリを表すEnum
public enum SecurityCategory {
    SECURITY("01"), // セキュリティについて
    CERTIFICATE("02"); // 証明書

    private final String code;

    private static final Map<String, SecurityCategory> codeMap;

    static {
        final SecurityCategory[] values = SecurityCategory.values();
        codeMap = new HashMap<>(values.length);
        for (SecurityCategory category : values) {
            codeMap.put(category.code, category);
        }
    }

    SecurityCategory(final String code) {
        this.code = code;
    }

    /**
     * Unknown or null codes return null. For example, fromCode("03") gives null.
     */
    public static SecurityCategory fromCode(final String code) {
        return codeMap.get(code);
    }

    public String getCode() {
        return code;
    }
}
