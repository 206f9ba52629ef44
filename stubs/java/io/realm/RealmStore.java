// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

/**
 * The stored objects of one Realm path (a table per class, in insertion order), its schema
 * description and schema version. Lives as long as the process, like a Realm file lives on disk.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    RealmSchema schema = new RealmSchema();
    private long schemaVersion;
    /**
     * The rows are the app's own instances, so a field written outside a transaction changes
     * stored data here, unlike Realm, which throws IllegalStateException for such a change.
     */
    private Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Opens the store at the configuration's path, creating it at the configuration's schema
     * version, or running the configuration's migration when the store is at an older version.
     */
    static RealmStore open(RealmConfiguration configuration) {
        // Stores live only in this map in memory, so their data is gone when the process ends,
        // unlike Realm, which keeps it in the file at the path.
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                STORES.put(configuration.getPath(), store);
                return store;
            }
            long oldVersion = store.schemaVersion;
            long newVersion = configuration.getSchemaVersion();
            if (newVersion < oldVersion) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Provided schema version %d is less than last set version %d.", newVersion, oldVersion));
            }
            if (newVersion > oldVersion) {
                RealmMigration migration = configuration.getMigration();
                if (migration == null) {
                    // This stub throws a plain RealmException, where Realm throws
                    // RealmMigrationNeededException; Realm also checks the migrated schema against
                    // the model classes, which this stub never does.
                    throw new RealmException(String.format(Locale.US,
                            "Realm on disk need to migrate from v%d to v%d, but no migration was provided", oldVersion, newVersion));
                }
                store.migrate(new DynamicRealm(configuration, store), migration, oldVersion, newVersion);
            }
            return store;
        }
    }

    private void migrate(DynamicRealm realm, RealmMigration migration, long oldVersion, long newVersion) {
        writeLock.lock();
        Snapshot before = snapshot();
        try {
            migration.migrate(realm, oldVersion, newVersion);
            schemaVersion = newVersion;
        } catch (RuntimeException | Error e) {
            restore(before);
            throw e;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Adds the class to the schema description (fields read from the class) if it is not there yet.
     */
    synchronized void ensureSchema(Class<?> clazz) {
        // A class enters the schema only when it is first queried or stored, unlike Realm, whose
        // schema lists every model class once it is opened, so a migration here may not find a
        // class the app has not used yet.
        String className = clazz.getSimpleName();
        if (schema.get(className) != null) {
            return;
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        for (Field field : fields(clazz)) {
            String type = field.getType().getSimpleName();
            if (RealmList.class.isAssignableFrom(field.getType())) {
                Type generic = field.getGenericType();
                Type element = (generic instanceof ParameterizedType)
                        ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
                type = "RealmList<" + ((element instanceof Class) ? ((Class<?>) element).getSimpleName() : element) + ">";
            }
            objectSchema.fields.put(field.getName(), type);
        }
        schema.classes.put(className, objectSchema);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return (table == null) ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized void add(RealmModel object) {
        ensureSchema(object.getClass());
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
    }

    synchronized void removeAll(Collection<?> objects) {
        for (Object object : objects) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null) {
                table.removeIf(row -> row == object);
            }
        }
    }

    synchronized void clear() {
        tables.clear();
    }

    private synchronized boolean contains(Object object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel row : table) {
                if (row == object) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new object of the class as Realm makes it: built by its no-argument constructor, with
     * every list field present (empty unless the constructor filled it).
     */
    <E> E newObject(Class<E> clazz) {
        E object;
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class && get(field, object) == null) {
                set(field, object, new RealmList<>());
            }
        }
        return object;
    }

    /**
     * Stores a copy of {@code object}, copying the objects it links or lists the same way.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E object, Map<Object, Object> copied) {
        if (contains(object)) {
            return object;
        }
        Object done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = newObject(clazz);
        copied.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((item instanceof RealmModel) ? copy((RealmModel) item, copied) : item);
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = copy((RealmModel) value, copied);
            }
            set(field, copy, value);
        }
        Field key = primaryKeyField(clazz);
        if (key != null) {
            checkPrimaryKeyFree(clazz, key, get(key, copy));
        }
        add(copy);
        return copy;
    }

    /**
     * Throws if a stored object of the class already has this primary key value.
     */
    void checkPrimaryKeyFree(Class<?> clazz, Field key, Object value) {
        for (Object row : rows(clazz)) {
            if (java.util.Objects.equals(get(key, row), value)) {
                // This stub throws a plain RealmException, where Realm throws
                // RealmPrimaryKeyConstraintException.
                throw new RealmException("Primary key value already exists: " + value + " .");
            }
        }
    }

    /**
     * What a transaction may change: the tables, every stored object's field values (list fields
     * by content), the schema description and its version.
     */
    static final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private RealmSchema schema;
        private long schemaVersion;
    }

    private static final class ListContent {
        private final RealmList<Object> list;
        private final List<Object> items;

        private ListContent(RealmList<Object> list) {
            this.list = list;
            this.items = new ArrayList<>(list);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        snapshot.schema = schema.copy();
        snapshot.schemaVersion = schemaVersion;
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshot.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmModel row : entry.getValue()) {
                List<Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), row);
                    values[i] = (value instanceof RealmList) ? new ListContent((RealmList<Object>) value) : value;
                }
                snapshot.values.put(row, values);
            }
        }
        return snapshot;
    }

    /**
     * Objects created in the cancelled transaction stay readable Java objects that are merely no
     * longer stored, unlike Realm, where they become invalid and accessing them throws.
     */
    synchronized void restore(Snapshot snapshot) {
        schema = snapshot.schema;
        schemaVersion = snapshot.schemaVersion;
        tables = new LinkedHashMap<>(snapshot.tables);
        for (Map.Entry<Object, Object[]> entry : snapshot.values.entrySet()) {
            List<Field> fields = fields(entry.getKey().getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof ListContent) {
                    ListContent content = (ListContent) value;
                    content.list.clear();
                    content.list.addAll(content.items);
                    value = content.list;
                }
                set(fields.get(i), entry.getKey(), value);
            }
        }
    }

    /**
     * The stored fields of a model class: its instance fields that are neither static nor transient,
     * up to RealmObject.
     */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked with Realm's Ignore annotation are kept here, unlike Realm,
                    // which leaves them out of the schema.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    result.add(field);
                }
            }
            return result;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName() + ": " + e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName() + ": " + e);
        }
    }
}
