// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * Base class of the stored entities.
 */
public abstract class RealmObject implements RealmModel {
}
