// Stand-in for Firebase components (com.google.firebase.components): only the members the app calls.
package com.google.firebase.components;

/**
 * What a component needs: one instance of an interface, or the set of all of them.
 */
public final class Dependency {

    private static final int REQUIRED = 1;
    private static final int SET = 2;

    final Class<?> anInterface;
    private final int type;

    private Dependency(Class<?> anInterface, int type) {
        if (anInterface == null) {
            throw new NullPointerException("Null dependency anInterface.");
        }
        this.anInterface = anInterface;
        this.type = type;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, REQUIRED);
    }

    public static Dependency setOf(Class<?> anInterface) {
        return new Dependency(anInterface, SET);
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + anInterface + ", type=" + (type == REQUIRED ? "required" : "set") + "}";
    }
}
