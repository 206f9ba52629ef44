// Stand-in for Google Play services (com.google.android.gms): only the members the app calls; no network.
package com.google.android.gms.common.api;

/**
 * The result of a call on a client.
 */
public interface Result {
}
