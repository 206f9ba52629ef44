/*
 * Maps the registered and unregistered enrollment states to the codes "00" and "01", and resolves
 * a code back to its state.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 会員登録状態を定義する.
 */
public enum EnrollmentStatus {

    /**
     * 会員登録済み
     */
    EFFECTIVE("00"),

    /**
     * 未登録
     */
    INEFFECTIVE("01"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, EnrollmentStatus> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Fills the lookup from every constant, once, at class initialization.
        EnrollmentStatus[] statuses = EnrollmentStatus.values();
        codeMap = new HashMap<>(statuses.length);
        for (EnrollmentStatus status : statuses) {
            codeMap.put(status.code, status);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    EnrollmentStatus(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static EnrollmentStatus fromCode(final String code) {
        // Unknown or null codes give null, so callers must check the result before they use it.
        return codeMap.get(code);
    }
}
