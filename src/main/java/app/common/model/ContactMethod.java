/*
 * Gives each contact method two string codes: MAIL uses "01" for both, while LINE has "02" and the
 * alternate "04".
 */
package app.common.model;

public enum ContactMethod {
    MAIL("01", "01"),
    LINE("02", "04");

    private final String code;
    private final String altCode;

    ContactMethod(String code, String altCode) {
        this.code = code;
        this.altCode = altCode;
    }

    public String getAltCode() {
        return altCode;
    }

    public String getCode() {
        return code;
    }
}
