/*
 * Maps six service categories to lowercase text codes, and resolves codes back through a static
 * map built at class initialization.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * サービスカテゴリ区分を定義する.
 */
public enum ServiceCategory {

    /**
     * ポイントサービス
     */
    POINT("point"),

    /**
     * ストレスチェック
     */
    STRESS_CHECK("stress_check"),

    /**
     * 禁煙
     */
    NO_SMOKING("stop_smoking"),

    /**
     * キャンペーン
     */
    CAMPAIGN("campaign"),

    /**
     * ブレイン・トレーナー
     */
    BRAIN_TRAINER("brain_trainer_exercise"),

    /**
     * リペロ
     */
    REPERO("repero"),
    ;

    /**
     * Code-to-category lookup, written only in the static block below.
     */
    private static final Map<String, ServiceCategory> codeMap;

    /**
     * Text code for this category. NO_SMOKING holds "stop_smoking" and BRAIN_TRAINER holds
     * "brain_trainer_exercise", so the codes do not follow the constant names.
     */
    private final String code;

    static {
        ServiceCategory[] categories = ServiceCategory.values();
        codeMap = new HashMap<>(categories.length);
        for (ServiceCategory category : categories) {
            codeMap.put(category.code, category);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    private ServiceCategory(final String code) {
        this.code = code;
    }

    public static ServiceCategory fromCode(final String categoryCode) {
        // "repero" gives REPERO; unknown or null codes give null.
        return codeMap.get(categoryCode);
    }

    /**
     * コードを取得する.
     *
     * @return コード
     */
    public String getCode() {
        return code;
    }

}
