/*
 * Relationship types, each with a numeric id from 1 to 4 and a Japanese display label; getId
 * returns that numeric code.
 */
package app.common.model;

/**
 * 続柄を表すタイプです。
 */
public enum RelationType {
    FAMILY(1, "ご家族・親戚"),
    FRIEND(2, "友人"),
    COLLEAGUE(3, "同僚"),
    OTHER(4, "その他");

    private final int code;
    private final String label;

    RelationType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getId() {
        return code;
    }
}
