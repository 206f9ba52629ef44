// Stand-in for Firebase Installations (com.google.firebase.installations): used as a type only.
package com.google.firebase.installations;

/**
 * An installation's auth token (used as a type only).
 */
public abstract class InstallationTokenResult {
}
