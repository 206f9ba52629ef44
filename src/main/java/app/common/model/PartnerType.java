/*
 * Maps the friend, enrollee and sales partner types to lowercase text codes and resolves codes
 * back through a static map; no getter returns the code.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * パートナタイプ区分.<br>
 */
public enum PartnerType {

    /**
     * フレンド
     */
    FRIEND("friend"),

    /**
     * 加入者
     */
    ENROLLEE("enrollee"),

    /**
     * セールス
     */
    SALES("sales"),

    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, PartnerType> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Runs after all three constants are built.
        PartnerType[] types = PartnerType.values();
        codeMap = new HashMap<>(types.length);
        for (PartnerType type : types) {
            codeMap.put(type.code, type);
        }
    }

    PartnerType(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static PartnerType fromCode(final String code) {
        // Lowercase only: "sales" gives SALES, but "Sales" gives null.
        return codeMap.get(code);
    }
}
