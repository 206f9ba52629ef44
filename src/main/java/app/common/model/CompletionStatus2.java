package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Completion state keyed by a two-character code; codes must stay unique for the map.
 */
public enum CompletionStatus2 {
    INCOMPLETE("00"),
    COMPLETE("01");

    private static final Map<String, CompletionStatus2> byCode;

    static {
        CompletionStatus2[] values = CompletionStatus2.values();
        byCode = new HashMap<>(values.length);
        for (CompletionStatus2 cs2 : values) {
            byCode.put(cs2.code, cs2);
        }
    }

    private final String code;

    CompletionStatus2(String code) {
        this.code = code;
    }

    /**
     * Yields null for any code other than "00" or "01", including null.
     */
    public static CompletionStatus2 fromCode(String code) {
        return byCode.get(code);
    }
}
