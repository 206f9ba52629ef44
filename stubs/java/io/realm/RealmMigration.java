// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * Moves a stored schema from one version to the next.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
