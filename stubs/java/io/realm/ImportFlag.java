// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * Options for copying objects into a Realm (used as a type only).
 */
public enum ImportFlag {
}
