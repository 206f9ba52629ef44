// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that keys the objects of a class; createObject(Class, Object) sets it.
 * (Kept at runtime here because the stand-in reads it by reflection.)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
