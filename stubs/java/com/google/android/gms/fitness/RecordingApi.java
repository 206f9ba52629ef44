// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

public interface RecordingApi {

    PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType);

    PendingResult<ListSubscriptionsResult> listSubscriptions(GoogleApiClient client, DataType dataType);
}
