// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A request for history data: a data source to aggregate, the time range and the bucket length.
 */
public final class DataReadRequest {

    private final DataSource aggregateSource;
    private final DataType aggregateType;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        this.aggregateSource = builder.aggregateSource;
        this.aggregateType = builder.aggregateType;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.bucketMillis = builder.bucketMillis;
    }

    public List<DataSource> getAggregatedDataSources() {
        return Collections.singletonList(aggregateSource);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "DataReadRequest{" + aggregateSource + " -> " + aggregateType + " [" + startMillis + ", " + endMillis
                + "] bucket " + bucketMillis + "ms}";
    }

    public static final class Builder {

        private DataSource aggregateSource;
        private DataType aggregateType;
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            if (dataSource == null) {
                throw new NullPointerException("Attempting to add a null data source");
            }
            // Google Fit's builder collects every aggregated source in a list and rejects types
            // that cannot be aggregated. This stub keeps a single source, so a second call
            // replaces the first, and it checks nothing about the output type.
            this.aggregateSource = dataSource;
            this.aggregateType = outputDataType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            }
            this.bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            this.startMillis = timeUnit.toMillis(start);
            this.endMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * Also asks the Google Fit server; the stand-in holds everything in its local store.
         */
        public Builder enableServerQueries() {
            return this;
        }

        public DataReadRequest build() {
            if (aggregateSource == null) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            // Google Fit also refuses an aggregate request with no bucketing. This stub builds one
            // with a bucket length of 0, and FitnessStore then returns no buckets for it.
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Invalid start time: " + startMillis + ", end time: " + endMillis);
            }
            return new DataReadRequest(this);
        }
    }
}
