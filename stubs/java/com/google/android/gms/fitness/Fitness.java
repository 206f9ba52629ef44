// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

/**
 * Entry point of the Google Fit APIs; they answer from {@link FitnessStore}.
 */
public class Fitness {

    public static final Api RECORDING_API = new Api("Fitness.RECORDING_API", FitnessStore::connectionResult);
    public static final Api HISTORY_API = new Api("Fitness.HISTORY_API", FitnessStore::connectionResult);

    public static final RecordingApi RecordingApi = new RecordingApi() {
        @Override
        public PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
            checkConnected(client);
            return new ImmediateResult<>(FitnessStore.subscribe(dataType));
        }

        @Override
        public PendingResult<ListSubscriptionsResult> listSubscriptions(GoogleApiClient client, DataType dataType) {
            // Google Fit answers this call with the client's actual subscriptions. This stub
            // always returns a result that holds nothing, whatever subscribe recorded.
            checkConnected(client);
            return new ImmediateResult<>(FitnessStore.listSubscriptions(dataType));
        }
    };

    public static final HistoryApi HistoryApi = (client, request) -> {
        checkConnected(client);
        return new ImmediateResult<>(FitnessStore.read(request));
    };

    private Fitness() {
    }

    private static void checkConnected(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}
