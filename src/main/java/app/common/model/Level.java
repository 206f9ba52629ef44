/*
 * Holds a three-step degree as a signed value with a label. fromValue scans the constants one by
 * one rather than using a map.
 */
package app.common.model;

// 度合いを表すEnum
public enum Level {
    LOW(-1, "若め"),
    NORMAL(0, "普通"),
    HIGH(1, "高め");

    private final int value;
    private final String label;

    Level(final int value, final String label) {
        this.value = value;
        this.label = label;
    }

    public static Level fromValue(int value) {
        for (Level type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Any value outside -1 to 1 ends here. For example, fromValue(2) throws with the message
        // "2".
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
