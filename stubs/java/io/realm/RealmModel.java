// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * Marker for classes that Realm stores.
 */
public interface RealmModel {
}
