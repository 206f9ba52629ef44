// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import io.realm.exceptions.RealmException;

/**
 * A thread's handle on the store that a {@link RealmConfiguration} names. As in Realm, one
 * instance per thread and store is handed out and counted; the last {@link #close()} releases it
 * and rolls back a write transaction left open. Stored objects are the instances the app gets back
 * from createObject/copyToRealm and its queries; a transaction that is cancelled restores the
 * objects and their field values as they were when it began.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int referenceCount;
    private boolean closed;
    private RealmStore.Snapshot transaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Work run inside a write transaction by {@link #executeTransaction(Transaction)}.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Sets the context whose files directory holds the stores and makes the default configuration.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext();
        applicationContext = (appContext != null) ? appContext : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            instances.put(configuration.getPath(), realm);
        }
        realm.referenceCount++;
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        store.ensureSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        if (RealmStore.primaryKeyField(clazz) != null) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.",
                    clazz.getSimpleName()));
        }
        E object = store.newObject(clazz);
        store.add(object);
        return object;
    }

    /**
     * Creates an object whose primary key field holds {@code primaryKeyValue}.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        java.lang.reflect.Field key = RealmStore.primaryKeyField(clazz);
        if (key == null) {
            throw new RealmException(String.format("'%s' does not have a primary key defined", clazz.getSimpleName()));
        }
        store.checkPrimaryKeyFree(clazz, key, primaryKeyValue);
        E object = store.newObject(clazz);
        RealmStore.set(key, object, primaryKeyValue);
        store.add(object);
        return object;
    }

    /**
     * Stores a copy of an object made outside the Realm and returns the stored copy; linked and
     * listed objects are copied too. An object already stored is returned as it is.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.copy(object, new IdentityHashMap<>());
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
        transaction = store.snapshot();
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        transaction = null;
        store.writeLock.unlock();
    }

    /**
     * Private here, as is cancelTransaction below; both are public in Realm.
     */
    private boolean isInTransaction() {
        return transaction != null;
    }

    private void cancelTransaction() {
        store.restore(transaction);
        transaction = null;
        store.writeLock.unlock();
    }

    /**
     * Deletes every stored object (the schema stays).
     */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.clear();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        referenceCount--;
        if (referenceCount > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(configuration.getPath(), this);
    }

    void checkIfValid() {
        // Checks only that the instance is open; Realm also throws when it is used from a thread
        // other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
