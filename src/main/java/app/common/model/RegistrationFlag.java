/*
 * Maps the string forms of a nullable boolean to constants, including the literal text "null" for
 * INVALID.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// ユーザ登録フラグを表すEnum
public enum RegistrationFlag {
    INVALID("null"), // 値がnullの場合
    UNREGISTERED("false"), // 未登録
    REGISTERED("true"); // 登録済み

    private final String code;

    private static final Map<String, RegistrationFlag> codeMap;

    static {
        RegistrationFlag[] values = RegistrationFlag.values();
        codeMap = new HashMap<>(values.length);
        for (RegistrationFlag flag : values) {
            codeMap.put(flag.code, flag);
        }
    }

    RegistrationFlag(final String code) {
        this.code = code;
    }

    /**
     * Matches text only: a real null argument is not in the map, so it returns null, not INVALID.
     */
    public static RegistrationFlag fromCode(final String code) {
        return codeMap.get(code);
    }
}
