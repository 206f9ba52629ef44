/*
 * Ties each content kind to a two-digit string code, and looks a kind up by that code through a
 * map built once when the enum is initialized.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * コンテンツ区分を定義する.
 */
public enum ContentKind {

    /**
     * ダウンロードコンテンツ
     */
    DOWNLOAD("10"),

    /**
     * ステップコンテンツ
     */
    STEP("20"),

    /**
     * 紹介コンテンツ
     */
    INTRODUCTION("30"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, ContentKind> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // This block runs after every constant has been constructed, so values() already holds all
        // three and each code is set; an enum constructor may not write to the static map.
        ContentKind[] kinds = ContentKind.values();
        codeMap = new HashMap<>(kinds.length);
        for (ContentKind kind : kinds) {
            codeMap.put(kind.code, kind);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    ContentKind(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static ContentKind fromCode(final String code) {
        // Matching is exact: "10" gives DOWNLOAD, while "010", " 10" or null give null.
        return codeMap.get(code);
    }

    /**
     * コードを返却する.
     *
     * @return コード
     */
    public String getCode() {
        return this.code;
    }
}
