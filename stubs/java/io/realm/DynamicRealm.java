// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

/**
 * The store seen through its schema, as a migration gets it.
 */
public class DynamicRealm {

    private final RealmConfiguration configuration;
    private final RealmStore store;

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
