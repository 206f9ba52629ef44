package app.libversion;

import android.content.Context;

import l4.d_2;
import l4.e_2;
import l4.q_2;

public class LibraryVersionRegistrar {

    /**
     * Registers a version worked out lazily from the Context, for values such as the app version
     * that need a Context to read.
     */
    public static d_2<?> contextComponent(String s, ContextVersionProvider<Context> contextVersionProvider) {
        return d_2.j(LibraryVersion.class)
                .b(q_2.j(Context.class))
                .f(container -> contextVersion(s, contextVersionProvider, container))
                .d();
    }

    /**
     * Registers a fixed name and version pair known up front.
     */
    public static d_2<?> staticComponent(String s, String s1) {
        return d_2.i(LibraryVersion.of(s, s1), new Class[]{LibraryVersion.class});
    }

    private static LibraryVersion contextVersion(String name, ContextVersionProvider contextExtractor, e_2 container) {
        return LibraryVersion.of(name, contextExtractor.extract((Context) container.a(Context.class)));
    }

    /**
     * Turns a context object into a version string for contextComponent.
     */
    public static interface ContextVersionProvider<T> {

        String extract(T context);
    }
}
