// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members the app calls; no network.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Records non-fatal exceptions to the log (nothing is sent anywhere).
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        // Only logs; Crashlytics would also queue a report to send.
        Log.w(TAG, "Non-fatal exception recorded (collection enabled: " + collectionEnabled + ")", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
