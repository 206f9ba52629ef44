// Stand-in for Firebase components (com.google.firebase.components): only the members the app calls.
package com.google.firebase.components;

import java.util.Set;

/**
 * Gives a component's factory the components it depends on.
 */
public interface ComponentContainer {

    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
