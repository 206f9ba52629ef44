// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * A stored object seen through its schema (used as a type only).
 */
public class DynamicRealmObject extends RealmObject {
}
