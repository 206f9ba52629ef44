/*
 * Holds a single measurement kind, STEP_COUNT, whose integer value getValue returns.
 */
package app.common.model;

/**
 * 測定種別を表す
 */
public enum MeasurementType {
    STEP_COUNT(1),;

    private final int value;

    MeasurementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
