// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

import java.util.function.Supplier;

/**
 * A Google Play services API a client connects to. The stand-in API says whether a connection to
 * it succeeds (null) or fails (the failure).
 */
public final class Api {

    private final String name;
    private final Supplier<ConnectionResult> connectionCheck;

    public Api(String name, Supplier<ConnectionResult> connectionCheck) {
        this.name = name;
        this.connectionCheck = connectionCheck;
    }

    ConnectionResult checkConnection() {
        return connectionCheck.get();
    }

    @Override
    public String toString() {
        return name;
    }
}
