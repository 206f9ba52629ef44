// Stand-in for Firebase components (com.google.firebase.components): only the members the app calls.
package com.google.firebase.components;

/**
 * Makes a component's instance from its dependencies.
 */
public interface ComponentFactory<T> {

    T create(ComponentContainer container);
}
