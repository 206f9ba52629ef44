/*
 * Maps the valid and invalid states to the codes "00" and "01", and resolves codes back through a
 * static map.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 有効ステータスを定義する.
 */
public enum ValidityStatus {

    /**
     * 有効
     */
    EFFECTIVE("00"),

    /**
     * 無効
     */
    INVALID("01"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, ValidityStatus> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Filled once, after both constants are constructed.
        ValidityStatus[] statuses = ValidityStatus.values();
        codeMap = new HashMap<>(statuses.length);
        for (ValidityStatus status : statuses) {
            codeMap.put(status.code, status);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    ValidityStatus(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static ValidityStatus fromCode(final String code) {
        // Returns null for anything else, so "0", "02" or null give null rather than an exception.
        return codeMap.get(code);
    }
}
