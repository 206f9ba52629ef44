// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The classes of a store, by name, with their fields.
 */
public class RealmSchema {

    final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /**
     * @return the class's schema, or null if the store has no such class.
     */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    RealmSchema copy() {
        RealmSchema copy = new RealmSchema();
        for (RealmObjectSchema schema : classes.values()) {
            copy.classes.put(schema.className, schema.copy());
        }
        return copy;
    }
}
