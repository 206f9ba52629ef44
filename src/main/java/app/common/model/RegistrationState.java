/*
 * Converts registration state codes to one of three constants using a map filled once when the
 * enum loads.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 登録状態を表すEnum
public enum RegistrationState {
    UNREGISTERED("1"), // 未登録
    INTERIM("2"), // 仮登録
    REGISTERED("3"); // 本登録済み

    private final String code;

    private static final Map<String, RegistrationState> codeMap;

    static {
        RegistrationState[] values = RegistrationState.values();
        codeMap = new HashMap<>(values.length);
        for (RegistrationState state : values) {
            codeMap.put(state.code, state);
        }
    }

    RegistrationState(final String code) {
        this.code = code;
    }

    /**
     * No getter exposes the code. Unknown or null input returns null; for example, fromCode("4")
     * gives null.
     */
    public static RegistrationState fromCode(final String code) {
        return codeMap.get(code);
    }
}
