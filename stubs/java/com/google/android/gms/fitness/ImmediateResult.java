// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.fitness;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

/**
 * A result that is ready when the call returns (the stand-in store answers at once).
 */
final class ImmediateResult<R extends Result> extends PendingResult<R> {

    private final R result;

    ImmediateResult(R result) {
        this.result = result;
    }

    /**
     * This stub returns at once and ignores the timeout; the real await throws when called on the
     * main thread with a positive time.
     */
    @Override
    public R await(long time, TimeUnit units) {
        return result;
    }

    @Override
    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
