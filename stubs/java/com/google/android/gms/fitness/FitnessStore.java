// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in only (not a Google Fit class): the step data the device's Google Fit account holds, as
 * the tests or the start put it here, the data types subscribed to, and whether connecting to
 * Google Fit succeeds. A history read
 * sums the stored steps into the request's time buckets (a sample counts in the bucket where it
 * starts); a bucket without steps has an empty data set.
 */
public final class FitnessStore {

    /** Google Fit's code for a subscription that already exists (a success). */
    private static final int SUCCESS_ALREADY_SUBSCRIBED = -5001;

    private static final List<Sample> SAMPLES = new ArrayList<>();
    private static final Set<DataType> SUBSCRIPTIONS = new LinkedHashSet<>();
    private static ConnectionResult connectionResult;

    private FitnessStore() {
    }

    private static final class Sample {
        private final String streamName;
        private final long startMillis;
        private final long endMillis;
        private final int steps;

        private Sample(String streamName, long startMillis, long endMillis, int steps) {
            this.streamName = streamName;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            this.steps = steps;
        }
    }

    /**
     * Records steps walked in [startMillis, endMillis) from the named stream ("user_input" for
     * steps the user typed in).
     */
    public static synchronized void insertSteps(String streamName, long startMillis, long endMillis, int steps) {
        if (endMillis < startMillis) {
            throw new IllegalArgumentException("end before start");
        }
        SAMPLES.add(new Sample(streamName, startMillis, endMillis, steps));
    }

    /**
     * Makes connecting fail with this result (null: connecting succeeds).
     */
    public static synchronized void setConnectionResult(ConnectionResult result) {
        connectionResult = result;
    }

    public static synchronized void clear() {
        SAMPLES.clear();
        SUBSCRIPTIONS.clear();
        connectionResult = null;
    }

    static synchronized ConnectionResult connectionResult() {
        return connectionResult;
    }

    /**
     * Subscribes to recording the data type (steps are then kept in this store).
     */
    static synchronized Status subscribe(DataType dataType) {
        return new Status(SUBSCRIPTIONS.add(dataType) ? 0 : SUCCESS_ALREADY_SUBSCRIBED);
    }

    /**
     * This stub always answers with an empty result, whatever was subscribed; the real call lists
     * the matching subscriptions.
     */
    static ListSubscriptionsResult listSubscriptions(DataType dataType) {
        return new ListSubscriptionsResult();
    }

    static synchronized DataReadResult read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long length = request.getBucketDuration(TimeUnit.MILLISECONDS);
        DataSource aggregateSource = request.getAggregatedDataSources().get(0);
        List<Bucket> buckets = new ArrayList<>();
        if (length <= 0) {
            return new DataReadResult(buckets);
        }
        for (long bucketStart = start; bucketStart < end; bucketStart += length) {
            long bucketEnd = Math.min(bucketStart + length, end);
            int steps = 0;
            String streamName = null;
            boolean found = false;
            boolean oneStream = true;
            for (Sample sample : SAMPLES) {
                if (sample.startMillis >= bucketStart && sample.startMillis < bucketEnd) {
                    if (found && !sample.streamName.equals(streamName)) {
                        oneStream = false;
                    }
                    steps += sample.steps;
                    streamName = sample.streamName;
                    found = true;
                }
            }
            List<DataPoint> points = new ArrayList<>();
            if (found) {
                DataSource original = oneStream
                        ? new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(0)
                                .setStreamName(streamName).setAppPackageName("com.google.android.gms").build()
                        : aggregateSource;
                points.add(new DataPoint(bucketStart, bucketEnd,
                        Collections.singletonMap(Field.FIELD_STEPS, new Value(steps)), original));
            }
            buckets.add(new Bucket(bucketStart, bucketEnd,
                    Collections.singletonList(new DataSet(aggregateSource, points))));
        }
        return new DataReadResult(buckets);
    }
}
