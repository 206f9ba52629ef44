/*
 * Maps five member plans, two individual, one all-plan and two corporate, to the codes "01" to
 * "05", and resolves codes back through a static map.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 会員プラン区分を定義する.
 */
public enum MemberPlanType {

    /**
     * スタンダード
     */
    STANDARD("01"),

    /**
     * プレミアム
     */
    PREMIUM("02"),

    /**
     * オールプラン
     */
    ALL("03"),

    /**
     * 法人共通
     */
    CORPORATE_GENERIC("04"),

    /**
     * 法人パッケージ
     */
    CORPORATE_SPECIFIC("05"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, MemberPlanType> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Built once, after all five constants exist; every code is distinct, so no entry is
        // overwritten.
        MemberPlanType[] types = MemberPlanType.values();
        codeMap = new HashMap<>(types.length);
        for (MemberPlanType type : types) {
            codeMap.put(type.code, type);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    MemberPlanType(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static MemberPlanType fromCode(final String code) {
        // fromCode("03") returns ALL; "3" or null returns null.
        return codeMap.get(code);
    }
}
