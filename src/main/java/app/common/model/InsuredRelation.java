package app.common.model;

/**
 * 被保険者との関係を表す
 */
public enum InsuredRelation {
    /**
     * Only the names carry meaning; there are no codes.
     */
    CONTRACTOR,
    FAMILY, // 家族
    INSURED, // 被保険者
}
