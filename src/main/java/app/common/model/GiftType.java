/*
 * Resolves gift type codes to constants from a map built at class load. With a single constant,
 * only "02" maps to PETIT_GIFT, and every other code, null included, returns null.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// プレゼントする商品の種別を表すEnum
public enum GiftType {
    PETIT_GIFT("02"); // プチギフト

    private final String code;

    private static final Map<String, GiftType> codeMap;

    static {
        final GiftType[] values = GiftType.values();
        codeMap = new HashMap<>(values.length);
        for (GiftType type : values) {
            codeMap.put(type.code, type);
        }
    }

    GiftType(final String code) {
        this.code = code;
    }

    public static GiftType fromCode(final String code) {
        return codeMap.get(code);
    }
}
