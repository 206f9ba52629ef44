package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 有効性区分を表すEnum
public enum ValidityStatus2 {
    VALID("00"), // 有効
    GRACE_PERIOD("01"), // 猶予期間
    GRACE_EXPIRED("02"); // 猶予期間切れ

    private final String code;

    private static final Map<String, ValidityStatus2> codeMap;

    static {
        final ValidityStatus2[] values = ValidityStatus2.values();
        codeMap = new HashMap<>(values.length);
        for (ValidityStatus2 status : values) {
            codeMap.put(status.code, status);
        }
    }

    ValidityStatus2(final String code) {
        this.code = code;
    }

    /**
     * Returns null for an unknown or null code. The codes are two-digit strings, so "0" does not
     * match "00".
     */
    public static ValidityStatus2 fromCode(final String code) {
        return codeMap.get(code);
    }
}
