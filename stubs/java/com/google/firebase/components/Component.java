// Stand-in for Firebase components (com.google.firebase.components): only the members the app calls.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Describes a component: the interface it provides, what it depends on and the factory that makes
 * it. A set component adds its instance to the set of all instances of the interface.
 */
public final class Component<T> {

    /**
     * Firebase's Component exposes its interfaces, dependencies and factory through getters. This
     * stub keeps all four fields private with no getters, so only toString shows them.
     */
    private final Class<T> providedInterface;
    private final Set<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean setComponent;

    private Component(Class<T> providedInterface, Set<Dependency> dependencies, ComponentFactory<T> factory,
            boolean setComponent) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.setComponent = setComponent;
    }

    /**
     * Firebase's builder can also take extra interfaces that the component provides. This stub
     * accepts exactly one interface per component.
     */
    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface, true);
    }

    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(container -> value).build();
    }

    @Override
    public String toString() {
        return "Component<" + providedInterface.getName() + ">{set=" + setComponent + ", deps=" + dependencies + "}";
    }

    public static class Builder<T> {

        private final Class<T> providedInterface;
        private final boolean setComponent;
        private final Set<Dependency> dependencies = new HashSet<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface, boolean setComponent) {
            if (anInterface == null) {
                throw new NullPointerException("Null interface");
            }
            this.providedInterface = anInterface;
            this.setComponent = setComponent;
        }

        public Builder<T> add(Dependency dependency) {
            if (dependency == null) {
                throw new NullPointerException("Null dependency");
            }
            if (dependency.anInterface == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            if (value == null) {
                throw new NullPointerException("Null factory");
            }
            this.factory = value;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterface, new HashSet<>(dependencies), factory, setComponent);
        }
    }
}
