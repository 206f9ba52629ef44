/*
 * Creates Firebase components that each add one LibraryVersion to the container's set of versions,
 * either fixed up front or computed from the Android Context.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryVersionRegistrar {

    public static Component<?> contextComponent(String s, ContextVersionProvider<Context> contextVersionProvider) {
        // The factory runs when the container instantiates the component, so the provider is
        // called then rather than here, and a Context must be available in the container.
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> contextVersion(s, contextVersionProvider, container))
                .build();
    }

    public static Component<?> staticComponent(String s, String s1) {
        return Component.intoSet(LibraryVersion.of(s, s1), LibraryVersion.class);
    }

    private static LibraryVersion contextVersion(String name, ContextVersionProvider contextExtractor, ComponentContainer container) {
        return LibraryVersion.of(name, contextExtractor.extract((Context) container.get(Context.class)));
    }

    public static interface ContextVersionProvider<T> {

        String extract(T context);
    }
}
