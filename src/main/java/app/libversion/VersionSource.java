/*
 * Keeps one lazily created, process-wide instance. Its set of registered library versions is
 * guarded by locking on the set itself.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide source of library versions registered at runtime, read by
 * {@link LibraryVersionComponent#getDescription()} on each call.
 */
public class VersionSource {

    private static volatile VersionSource instance;

    private final Set<LibraryVersion> registeredVersions = new HashSet<>();

    VersionSource() {
    }

    public static VersionSource getInstance() {
        // The volatile field is read once into a local and checked again under the class lock, so
        // racing first callers create at most one instance.
        VersionSource localRef = instance;
        if (localRef == null) {
            synchronized (VersionSource.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new VersionSource();
                }
            }
        }
        return localRef;
    }

    Set<LibraryVersion> getRegisteredVersions() {
        synchronized (registeredVersions) {
            // The copy is made under the lock, so callers get a snapshot that they cannot modify.
            return Collections.unmodifiableSet(new HashSet<>(registeredVersions));
        }
    }
}
