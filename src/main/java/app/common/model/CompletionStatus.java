/*
 * Converts a two-character completion code to INCOMPLETE or COMPLETED through a map built at class
 * load. No getter exposes the code, so conversion runs only from string to constant.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 処理の完了状態を表すEnum
public enum CompletionStatus {
    INCOMPLETE("00"), // 未完了
    COMPLETED("01"); // 完了済み

    private final String code;

    private static final Map<String, CompletionStatus> codeMap;

    static {
        final CompletionStatus[] values = CompletionStatus.values();
        codeMap = new HashMap<>(values.length);
        for (CompletionStatus status : values) {
            codeMap.put(status.code, status);
        }
    }

    CompletionStatus(final String code) {
        this.code = code;
    }

    /**
     * Unknown input returns null. For example, fromCode("02") gives null, so callers must check
     * the result.
     */
    public static CompletionStatus fromCode(final String code) {
        return codeMap.get(code);
    }
}
