// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields of one stored class: name to type ("String", "int", "Integer", "Date",
 * "RealmList&lt;String&gt;", "RealmList&lt;OrganizationServiceEntity&gt;" ...). A primitive type is a
 * required field, a boxed one may hold null.
 */
public class RealmObjectSchema {

    private static final List<Class<?>> VALUE_TYPES = Arrays.<Class<?>>asList(
            String.class, short.class, Short.class, int.class, Integer.class, long.class, Long.class,
            byte.class, Byte.class, boolean.class, Boolean.class, float.class, Float.class,
            double.class, Double.class, byte[].class, Date.class);

    final String className;
    /**
     * Only a type name is recorded for each field, so adding or removing a field here changes no
     * stored object, unlike Realm, where schema edits change the tables in the file and each row
     * gains or loses the column.
     */
    final Map<String, String> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        checkNewFieldName(fieldName);
        checkValueType(fieldName, fieldType);
        fields.put(fieldName, fieldType.getSimpleName());
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        fields.remove(fieldName);
        return this;
    }

    /**
     * Adds a list of values (strings, numbers ...).
     */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewFieldName(fieldName);
        checkValueType(fieldName, primitiveType);
        fields.put(fieldName, "RealmList<" + primitiveType.getSimpleName() + ">");
        return this;
    }

    /**
     * Adds a list of objects of another stored class.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewFieldName(fieldName);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        }
        fields.put(fieldName, "RealmList<" + objectSchema.className + ">");
        return this;
    }

    private void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private static void checkValueType(String fieldName, Class<?> fieldType) {
        if (!VALUE_TYPES.contains(fieldType)) {
            throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", fieldName, fieldType));
        }
    }

    RealmObjectSchema copy() {
        RealmObjectSchema copy = new RealmObjectSchema(className);
        copy.fields.putAll(fields);
        return copy;
    }
}
