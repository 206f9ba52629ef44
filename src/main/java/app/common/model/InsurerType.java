package app.common.model;

import android.util.SparseArray;

/**
 * 保険会社区分を定義する.
 */
public enum InsurerType {

    /**
     * 不明
     */
    NONE(0),

    DAIICHI(1),

    /**
     * その他の契約
     */
    OTHERS(2),
    /**
     * The codes are ints. NONE is 0, which SparseArray handles as an ordinary key.
     */
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final SparseArray<InsurerType> codeMap;

    /**
     * コード
     */
    private final int code;

    static {
        // SparseArray avoids boxing the int keys. A repeated code would overwrite the earlier
        // constant.
        codeMap = new SparseArray<>();
        for (InsurerType type : InsurerType.values()) {
            codeMap.put(type.code, type);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    InsurerType(final int code) {
        this.code = code;
    }

    /**
     * コードからEnumを取得する.
     *
     * @param code コード
     * @return Enum
     */
    public static InsurerType fromCode(final int code) {
        // Returns null for an unregistered code such as 3. It does not fall back to NONE.
        return codeMap.get(code);
    }

    /**
     * コードを取得する.
     *
     * @return コード
     */
    public int getCode() {
        return this.code;
    }
}
