/*
 * Lists display sources with two-digit codes and decodes them through a static map built when the
 * class loads.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 表示元を表すタイプです。
 */
public enum ProviderType {
    DAIICHI("00"),
    DEMENTIA("01"),
    CONTRACTOR_WEB("02");

    private static final Map<String, ProviderType> byCode;

    static {
        ProviderType[] values = ProviderType.values();
        byCode = new HashMap<>(values.length);
        for (ProviderType pt : values) {
            byCode.put(pt.code, pt);
        }
    }

    private final String code;

    ProviderType(String code) {
        this.code = code;
    }

    /**
     * Returns null when the code matches no constant, and also for null input.
     */
    public static ProviderType fromCode(String code) {
        return byCode.get(code);
    }
}
