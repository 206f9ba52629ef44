/*
 * Maps three hospital-visit answers to the codes "00" to "02", and resolves a code back through a
 * static map.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 通院区分を定義する.
 */
public enum ReplyType {

    /**
     * 通院している
     */
    REGULAR("00"),

    /**
     * 通院していないが再検査の通知がきた
     */
    SHIRAJI("01"),

    /**
     * 通院していない
     */
    OTHER("02"),

    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, ReplyType> codeMap;

    static {
        // This block reads type.code even though that field is declared further down. That works
        // because the constants, with their codes, are built before any static block runs.
        ReplyType[] types = ReplyType.values();
        codeMap = new HashMap<>(types.length);
        for (ReplyType type : types) {
            codeMap.put(type.code, type);
        }
    }

    /**
     * コード
     */
    private final String code;

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    ReplyType(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static ReplyType fromCode(final String code) {
        return codeMap.get(code);
    }
}
