/*
 * Pairs each content category with the string code that getCode returns, for example "10" for
 * LEARN.
 */
package app.common.model;

public enum ContentCategory {
    LEARN("10"),
    EAT("11");

    private final String code;

    private ContentCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
