/*
 * Builds a Firebase LibraryComponent whose description lists library versions as "name/version"
 * tokens separated by spaces. The factory pulls the set of every LibraryVersion contributed to the
 * container and formats it once at construction. On each call, getDescription appends whatever
 * versions VersionSource has registered by then.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionComponent implements LibraryComponent {

    private final String description;
    private final VersionSource versionSource;

    LibraryVersionComponent(Set<LibraryVersion> set, VersionSource versionsource) {
        description = describeVersions(set);
        versionSource = versionsource;
    }

    public static Component<LibraryComponent> getComponents() {
        return Component.builder(LibraryComponent.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> create(container))
                .build();
    }

    private static LibraryComponent create(ComponentContainer container) {
        return new LibraryVersionComponent(container.setOf(LibraryVersion.class), VersionSource.getInstance());
    }

    private static String describeVersions(Set<LibraryVersion> set) {
        StringBuilder stringbuilder = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = set.iterator(); iterator.hasNext(); ) {
            LibraryVersion libraryversion = iterator.next();

            stringbuilder.append(libraryversion.libraryName());
            stringbuilder.append('/');
            stringbuilder.append(libraryversion.version());
            // A space goes only between entries, so {a/1, b/2} gives "a/1 b/2" with no trailing
            // space; an empty set gives "", and the order follows the set's iterator.
            if (iterator.hasNext()) {
                stringbuilder.append(' ');
            }
        }

        return stringbuilder.toString();
    }

    @Override
    public String getDescription() {
        // With nothing registered, the cached text is returned as is; otherwise a registered {c/3}
        // turns "a/1 b/2" into "a/1 b/2 c/3".
        if (versionSource.getRegisteredVersions().isEmpty()) {
            return description;
        }
        return (new StringBuilder()).append(description).append(" ").append(describeVersions(versionSource.getRegisteredVersions())).toString();
    }
}
