// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One reading over a time interval.
 */
public final class DataPoint {

    private final long startMillis;
    private final long endMillis;
    private final Map<Field, Value> values;
    private final DataSource originalDataSource;

    /**
     * Google Fit makes data points through its builder or a data set. This stub takes every field,
     * the original source included, in a public constructor.
     */
    public DataPoint(long startMillis, long endMillis, Map<Field, Value> values, DataSource originalDataSource) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.values = Collections.unmodifiableMap(values);
        this.originalDataSource = originalDataSource;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " not a field of this data point");
        }
        return value;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    @Override
    public String toString() {
        return "DataPoint{" + values + "@[" + startMillis + ", " + endMillis + "] " + originalDataSource + "}";
    }
}
