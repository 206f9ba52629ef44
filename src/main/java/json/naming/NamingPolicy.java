package json.naming;

/**
 * JSON field naming policy when generating and consuming JSON
 */
public enum NamingPolicy {
    /**
     * Constants are in declaration order; reordering them changes their ordinal() values.
     */
    NO_POLICY,

    IDENTITY,

    CAMEL_CASE,

    PASCAL_CASE,

    LOWER_CASE_WITH_UNDERSCORES
}
