/*
 * Marks an item as a digital coupon ("00") or a shipped item ("01") through a string code.
 */
package app.common.model;

public enum ItemType {
    DIGITAL_COUPON("00"),
    SHIPPING_ITEM("01");

    private final String code;

    ItemType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
