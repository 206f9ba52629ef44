/*
 * Resolves a two-character code string to its condition constant through a HashMap filled from
 * every constant in the static initializer.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 状態種別を表す
 */
public enum ConditionType {
    HEALTHY("00"),
    DEMENTIA("01"),
    CONTRACTOR_SITE("02");

    private static final Map<String, ConditionType> codeMap;

    static {
        ConditionType[] values = ConditionType.values();
        codeMap = new HashMap<>(values.length);
        for (ConditionType conditionType : values) {
            codeMap.put(conditionType.code, conditionType);
        }
    }

    private final String code;

    ConditionType(String code) {
        this.code = code;
    }

    public static ConditionType fromCode(String code) {
        // Returns null for a null or unmatched code such as "03", so callers must handle null.
        return codeMap.get(code);
    }

}
