/*
 * Gives each report frequency an integer value from 2 to 4, which getValue returns.
 */
package app.common.model;

/**
 * レポート頻度を表す
 */
public enum ReportFrequency {
    IMMEDIATE(2),
    WEEKLY(3),
    MONTHLY(4);

    private final int value;

    ReportFrequency(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
