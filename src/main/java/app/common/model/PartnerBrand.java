/*
 * Maps the single partner brand to a lowercase text code, resolves codes back through a static
 * map, and exposes the code for outgoing use.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * パートナーブランド区分を定義する.
 */
public enum PartnerBrand {

    /**
     * おいしい健康
     */
    OISHI_KENKO("oishi_kenko"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, PartnerBrand> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Holds one entry after initialization; a constant added to the enum gets its code added
        // here without further changes.
        PartnerBrand[] brands = PartnerBrand.values();
        codeMap = new HashMap<>(brands.length);
        for (PartnerBrand brand : brands) {
            codeMap.put(brand.code, brand);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    PartnerBrand(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static PartnerBrand fromCode(final String code) {
        // Matching is case-sensitive: "oishi_kenko" matches, while "OISHI_KENKO" or null give
        // null.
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
