// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm.internal;

/**
 * Used as a type only.
 */
public final class OsObjectSchemaInfo {
}
