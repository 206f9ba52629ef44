/*
 * Maps seven point kinds, from the join bonus to stretching, to three-digit codes "001" to "007",
 * and resolves codes back through a static map.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * ポイント区分を定義する.
 */
public enum PointType {

    /**
     * ジョインウェルネスボーナス
     */
    FIRST_POINT("001"),

    /**
     * 歩数
     */
    WALK_POINT("002"),

    /**
     * 体重
     */
    WEIGHT_POINT("003"),

    /**
     * 減量アドバイス
     */
    ADVICE_POINT("004"),

    /**
     * 疾病リスク
     */
    RISK_POINT("005"),

    /**
     * カロリーチェック
     */
    CAL_POINT("006"),

    /**
     * ストレッチ
     */
    STRETCH_POINT("007"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, PointType> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Filled once from every constant; the codes are distinct, so each constant ends up with
        // its own entry.
        PointType[] types = PointType.values();
        codeMap = new HashMap<>(types.length);
        for (PointType type : types) {
            codeMap.put(type.code, type);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    PointType(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static PointType fromCode(final String code) {
        // Leading zeros count: "002" gives WALK_POINT, while "2" gives null.
        return codeMap.get(code);
    }
}
