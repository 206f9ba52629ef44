/*
 * Links contract tiers to two-digit codes and decodes codes through a map that the static
 * initializer fills once.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

public enum ContractTier {
    STANDARD("00"),
    PRIMARY("10"),
    SECONDARY("20");

    private static final Map<String, ContractTier> byCode;

    static {
        ContractTier[] values = ContractTier.values();
        byCode = new HashMap<>(values.length);
        for (ContractTier ct : values) {
            byCode.put(ct.code, ct);
        }
    }

    private final String code;

    ContractTier(String code) {
        this.code = code;
    }

    /**
     * An unknown or null code yields null rather than an exception, so callers must check the
     * result.
     */
    public static ContractTier fromCode(String code) {
        return byCode.get(code);
    }

    public String getCode() {
        return code;
    }
}
