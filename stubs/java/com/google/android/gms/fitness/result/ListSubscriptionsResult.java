// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;

/**
 * The answer to a subscription listing (nothing of it is read by the app).
 */
public final class ListSubscriptionsResult implements Result {
}
