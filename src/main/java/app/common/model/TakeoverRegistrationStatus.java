/*
 * Registration completion states coded as "00" and "01", decoded through a static map built once
 * when the class loads.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

public enum TakeoverRegistrationStatus {
    INCOMPLETE("00"),
    COMPLETE("01");

    private static final Map<String, TakeoverRegistrationStatus> byCode;

    static {
        TakeoverRegistrationStatus[] values = TakeoverRegistrationStatus.values();
        byCode = new HashMap<>(values.length);
        for (TakeoverRegistrationStatus cs2 : values) {
            byCode.put(cs2.code, cs2);
        }
    }

    private final String code;

    TakeoverRegistrationStatus(String code) {
        this.code = code;
    }

    /**
     * Any other code returns null, and so does null input, so callers must check the result before
     * use.
     */
    public static TakeoverRegistrationStatus fromCode(String code) {
        return byCode.get(code);
    }
}
