/*
 * Gives each gesture kind a two-digit string code through getCode, stepping by ten from "10" for
 * TAP to "60" for LOAD.
 */
package app.common.model;

/**
 * 行動履歴のジェスチャタイプを表す
 */
public enum GestureType {

    TAP("10"),
    SWIPE("20"),
    PINCH("30"),
    PAN("40"),
    VALUE_CHANGE("50"),
    LOAD("60");

    private final String code;

    GestureType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
