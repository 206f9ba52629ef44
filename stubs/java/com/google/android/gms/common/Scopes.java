// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.common;

public final class Scopes {

    public static final String FITNESS_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";

    private Scopes() {
    }
}
