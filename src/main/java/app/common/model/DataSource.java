/*
 * Ties each data source to a two-digit code, looks a source up by its code and tells whether a
 * value is reportable.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * データソース区分を定義する.
 */
public enum DataSource {

    /**
     * Code "01"; fromCode("01") returns this constant.
     */
    DL_PAD("01"),

    /**
     * ライフレポート
     */
    LIFE_REPORT("02"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, DataSource> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Builds the lookup once all constants exist; a repeated code would keep only the later
        // constant.
        DataSource[] sources = DataSource.values();
        codeMap = new HashMap<>(sources.length);
        for (DataSource source : sources) {
            codeMap.put(source.code, source);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    DataSource(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static DataSource fromCode(final String code) {
        // Any code not in the map, such as "03", yields null.
        return codeMap.get(code);
    }

    /**
     * 定義済みのデータソースかを判定する.
     *
     * @param dataSource データソース
     * @return nullでなく定義済みの値であればtrue
     */
    public static boolean isReportable(DataSource dataSource) {
        if (dataSource == null) {
            // A null from a failed fromCode lookup ends here as false.
            return false;
        }
        // Both constants are listed, so any non-null value passes; a new constant returns false
        // until it is added here.
        return dataSource == DL_PAD || dataSource == LIFE_REPORT;
    }

    /**
     * コードを取得する.
     *
     * @return コード
     */
    public String getCode() {
        return this.code;
    }
}
