// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * The pending result of a call on a client: wait for it, or get it on the main thread.
 */
public abstract class PendingResult<R extends Result> {

    public abstract R await(long time, TimeUnit units);

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
