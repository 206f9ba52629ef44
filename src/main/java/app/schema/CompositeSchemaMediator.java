/*
 * Presents several Realm proxy mediators as one. The constructor records which mediator owns each
 * model class and rejects two different classes that share one internal name. Every per-class
 * operation is then routed to that owner through getMediator, and whole-schema queries merge or
 * check the answers of all owners. The routing map is fixed after construction and wrapped as
 * unmodifiable, so getModelClasses can hand out its key set directly.
 */
package app.schema;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 将多个{@link RealmProxyMediator}合起来使用的实现。这将使它们有效地映射为一个，而不是多个。
 */
public class CompositeSchemaMediator extends RealmProxyMediator {

    // 以内部名称为键的模型类。
    private final Map<String, Class<? extends RealmModel>> nameToClass = new HashMap<>();

    // 模型类到负责该类的媒介的映射。
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> classToMediator;

    /**
     * 合并多个媒介实现。
     *
     * @param mediators 要合并的媒介实现集合。
     */
    public CompositeSchemaMediator(RealmProxyMediator... mediators) {
        // 先聚合所有集合
        Map<Class<? extends RealmModel>, RealmProxyMediator> intermediateMap = new HashMap<>();

        // A null array yields an empty schema. Each element must be non-null, since
        // getModelClasses is called on it.
        if (mediators != null) {
            for (RealmProxyMediator mediator : mediators) {
                final Set<Class<? extends RealmModel>> modelClasses = mediator.getModelClasses();
                for (Class<? extends RealmModel> modelClass : modelClasses) {
                    // 每个模型的类名称（内部名称）必须唯一标识。
                    String internalName = mediator.getSimpleClassName(modelClass);
                    Class<? extends RealmModel> currentlyMappedClass = nameToClass.get(internalName);
                    // Offering the same class from two mediators is not an error: it takes the
                    // else branch and put replaces the mapping, so the later mediator in argument
                    // order owns the class. For example, modules A then B that both list X map X
                    // to B. In the error message, intermediateMap.get names the module that
                    // registered the earlier class.
                    if (currentlyMappedClass != null && !currentlyMappedClass.equals(modelClass)) {
                        // 不允许在多个模块中使用同一个内部名称。
                        throw new IllegalStateException(String.format(
                                "It is not allowed for two different model classes to share the same internal name in Realm. "
                                        + "The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                currentlyMappedClass,
                                modelClass,
                                intermediateMap.get(currentlyMappedClass),
                                mediator,
                                internalName));
                    } else {
                        intermediateMap.put(modelClass, mediator);
                        nameToClass.put(internalName, modelClass);
                    }
                }
            }
        }

        // Made unmodifiable so that getModelClasses can return the key set without copying it
        // while callers cannot change the routing.
        classToMediator = Collections.unmodifiableMap(intermediateMap);
    }

    // 方便方法，用于获取负责该类的媒介。
    private RealmProxyMediator getMediator(Class<? extends RealmModel> clazz) {
        final RealmProxyMediator mediator = classToMediator.get(clazz);
        if (mediator == null) {
            // Any class that no constructor argument registered fails here with RealmException, so
            // every routed method reports unknown classes the same way.
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // obj may be a Realm proxy subclass, so Util.getOriginalModelClass maps it back to the
        // model class that is used as the map key.
        return getMediator(Util.getOriginalModelClass(obj.getClass())).copyOrUpdate(realm, obj, update, cache, flags);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return getMediator(clazz).createColumnInfo(clazz, schemaInfo);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();
        // values() holds one entry per class, so a mediator owning several classes is asked once
        // for each, and putAll keeps whatever was put last for a class.
        for (RealmProxyMediator mediator : classToMediator.values()) {
            final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> objectSchemaInfoMap = mediator.getExpectedObjectSchemaInfoMap();
            infoMap.putAll(objectSchemaInfoMap);
        }
        return infoMap;
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return getMediator(clazz).getSimpleClassName(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return getMediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public boolean transformerApplied() {
        // True only when every owning mediator reports true. With no mediators the loop never runs
        // and the result is true.
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : classToMediator.entrySet()) {
            if (!entry.getValue().transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return classToMediator.keySet();
    }
}
