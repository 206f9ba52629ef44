/*
 * Wraps one mediator and exposes only a chosen subset of its model classes. The constructor keeps
 * just those requested classes that the delegate actually reports. Per-class operations check
 * membership through checkAllowed before delegating, and schema-wide queries are restricted to the
 * allowed set.
 */
package app.schema;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 只允许指定{@link RealmModel}类的{@link RealmProxyMediator}。
 * 其它类都不会被允许访问。
 */
public class FilteredSchemaMediator extends RealmProxyMediator {

    private final RealmProxyMediator delegate;
    private final Set<Class<? extends RealmModel>> allowedClasses;

    /**
     * 委托应该支持{@code includeClasses}中所有类。
     *
     * @param delegate 真正起作用的媒介。
     * @param includeClasses 要允许的所有类。如果这个委托不支持一个类，它将被忽略。
     */
    public FilteredSchemaMediator(RealmProxyMediator delegate, Collection<Class<? extends RealmModel>> includeClasses) {
        this.delegate = delegate;
        Set<Class<? extends RealmModel>> tmpSet = new HashSet<>();

        // With a null delegate the allowed set stays empty, so checkAllowed rejects every class
        // and transformerApplied returns true.
        if (delegate != null) {
            Set<Class<? extends RealmModel>> modelClasses = delegate.getModelClasses();
            for (Class<? extends RealmModel> clazz : includeClasses) {
                // Requested classes that the delegate does not know are dropped silently, and
                // duplicates collapse in the set. For example, including {A, C} over a delegate
                // with {A, B} allows only A.
                if (modelClasses.contains(clazz)) {
                    tmpSet.add(clazz);
                }
            }
        }
        allowedClasses = Collections.unmodifiableSet(tmpSet);
    }

    /**
     * 检查类是否被允许，不被允许时抛出异常。
     */
    private void checkAllowed(Class<? extends RealmModel> clazz) {
        // Throws IllegalArgumentException here, whereas CompositeSchemaMediator uses
        // RealmException for an unknown class.
        if (!allowedClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The proxy class of obj is mapped back to its model class before the check, because
        // allowedClasses holds only model classes.
        checkAllowed(Util.getOriginalModelClass(obj.getClass()));
        return delegate.copyOrUpdate(realm, obj, update, cache, flags);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkAllowed(clazz);
        return delegate.createColumnInfo(clazz, schemaInfo);
    }

    /**
     * {@inheritDoc}
     * 只返回允许的类的信息。
     *
     * @see #getModelClasses()
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();
        // Filters the delegate's full map entry by entry, so excluded classes never appear in the
        // expected schema.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : delegate.getExpectedObjectSchemaInfoMap().entrySet()) {
            if (allowedClasses.contains(entry.getKey())) {
                infoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return infoMap;
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkAllowed(clazz);
        return delegate.getSimpleClassName(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        checkAllowed(clazz);
        return delegate.newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean transformerApplied() {
        // A null delegate counts as applied; otherwise the delegate's answer is used.
        return delegate == null || delegate.transformerApplied();
    }

    /**
     * {@inheritDoc}
     * 只返回允许的类。
     *
     * @see #getExpectedObjectSchemaInfoMap()
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The set was made unmodifiable in the constructor, so returning it directly cannot change
        // the filter.
        return allowedClasses;
    }
}
