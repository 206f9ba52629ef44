/*
 * Builds and caches objects from classes that implement a_2, either the ones listed in the
 * metadata of InitializationProvider's manifest entry or one requested through initialize. One
 * instance per process is created lazily from the application context, and all initialization runs
 * under one static lock. The initialized map holds one result per class and is filled at most once
 * per class. Each class is built through its no-argument constructor, the classes in its a() list
 * are initialized first, and then its b(context) result is stored and returned. A per-call set of
 * classes still in progress detects dependency cycles.
 */
package androidx.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import d1.a_2;
import d1.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * InitializationProvider のメタデータに登録された {@code a_2} の実装、
 * または明示的に指定された {@code a_2} の実装を初期化するコンポーネント。
 */
public final class AppInitializer {
    /**
     * volatile so that the unlocked first read in getInstance sees a fully constructed instance.
     */
    private static volatile AppInitializer instance;

    /**
     * getInstance and initializeRecursive share this lock. Java monitors are reentrant, so
     * recursive calls on the same thread enter it again without blocking.
     */
    private static final Object lock = new Object();
    final Context context;
    final Set<Class<? extends a_2<?>>> discoveredClasses;
    /**
     * Maps each a_2 class to the value its b(context) returned. A value is stored only after that
     * call succeeds, so a class whose initialization threw is tried again on the next request.
     */
    final Map<Class<?>, Object> initialized;

    AppInitializer(Context context) {
        // Keeps the application context, so the long-lived singleton does not hold on to whatever
        // shorter-lived context was passed in.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * スレッド安全なシングルトンインスタンスを返す
     */
    public static AppInitializer getInstance(Context context) {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances. Later calls
        // ignore their context argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) { instance = new AppInitializer(context); }
            }
        }
        return instance;
    }

    /**
     * 读取 AndroidManifest 元数据中登记的 { a_2 } 类并初始化
     * 发现或初始化失败时抛出 StartupException
     */
    void discoverComponents() {
        try {
            e1.a_2.a("Startup");
            Context context = this.context;
            ComponentName provider = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            // Reads the metadata of this package's own provider entry. A missing entry raises
            // NameNotFoundException, which is rethrown below as StartupException.
            Bundle metadata = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData;
            String startup = context.getString(b_2.a);
            if (metadata != null) {
                // One in-progress set is shared by all discovered keys. It is empty again after
                // each successful chain, because each class removes itself once it is built.
                Set<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    // Only keys whose value equals the string resource b_2.a are treated as class
                    // names; all other metadata entries are skipped.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<a_2> component = a_2.class;
                        Class<?> clazz = Class.forName(key);
                        // A name that loads but is not assignable to a_2 is ignored without error.
                        // A name that fails to load throws ClassNotFoundException.
                        if (component.isAssignableFrom(clazz)) {
                            discoveredClasses.add((Class<a_2<?>>) clazz);
                            initializeRecursive((Class<? extends a_2<?>>) clazz, initializing);
                        }
                    }
                }
            }
        }
        catch (PackageManager.NameNotFoundException | ClassNotFoundException exception) { throw new StartupException(exception); }
        finally { e1.a_2.b(); }
    }

    /**
     * 递归地初始化 {a_2} 类及其依赖。
     * 检测到循环依赖或初始化失败时抛出异常。
     */
    @SuppressWarnings("unchecked")
    <T> T initializeRecursive(Class<? extends a_2<?>> clazz, Set<Class<?>> initializing) {
        synchronized (lock) {
            boolean tracingEnabled = e1.a_2.d();
            try {
                if (tracingEnabled) { e1.a_2.a(clazz.getSimpleName()); }
                // Example: A lists B in a(), and B lists A. initialize(A) adds A, recurses into B
                // and adds B, then the recursion into A finds it in the set and throws here. From
                // a nested call, the exception reaches the outer caller wrapped in
                // StartupException by the catch below.
                if (initializing.contains(clazz)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                    throw new IllegalStateException(message);
                }
                Object component;
                // A class already in the map is returned without being constructed again, so a
                // shared dependency is built only once.
                if (!initialized.containsKey(clazz)) {
                    initializing.add(clazz);
                    try {
                        Class<?> startupClass = clazz;
                        // Requires a no-argument constructor. Reflection failures, like exceptions
                        // from a() or b(context), are wrapped in StartupException.
                        a_2<?> thatInitializer = (a_2<?>) startupClass.getDeclaredConstructor().newInstance();
                        List<Class<? extends a_2<?>>> dependencies = thatInitializer.a();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends a_2<?>> dependency : dependencies) {
                                // Dependencies finish before b(context) runs, so their results are
                                // already in initialized when this class is built. Their return
                                // values are not passed along.
                                if (!initialized.containsKey(dependency)) { initializeRecursive(dependency, initializing); }
                            }
                        }
                        component = thatInitializer.b(context);
                        // Removing the class after success matters because the cycle check runs
                        // before the map lookup. Without it, a later discovered key naming this
                        // class would be reported as a cycle.
                        initializing.remove(clazz);
                        initialized.put(clazz, component);
                    }
                    catch (Throwable throwable) { throw new StartupException(throwable); }
                }
                else { component = initialized.get(clazz); }
                return (T) component;
            }
            finally { e1.a_2.b(); }
        }
    }

    /**
     * 初始化 {a_2} 类及其所有依赖
     * @param component 要初始化的 { a_2 } 类
     */
    public <T> T initialize(Class<? extends a_2<T>> component) {
        // Each call starts with a fresh in-progress set. The cast to T is unchecked, so a type
        // mismatch only fails where the caller uses the result.
        return initializeRecursive(component, new HashSet<>());
    }
}
