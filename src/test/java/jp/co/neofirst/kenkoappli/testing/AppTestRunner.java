package jp.co.neofirst.kenkoappli.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import standin.keystore.AndroidKeyStoreProvider;
import stubs.server.StandIns;

/**
 * Runs a test against the app as the device would run it, with its outside services on this machine:
 * the stand-in servers run outside the Robolectric sandbox (one shared instance that the tests drive
 * through {@link StandIns}), the app's address settings point at them, and the KeyStore stand-in is
 * installed before the Application starts.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * Runs once per test class, before any sandbox is made, so the servers are up and the KeyStore
     * provider is in place before the first Application starts.
     */
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandIns.start();
        AndroidKeyStoreProvider.install();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Robolectric loads these packages through the outer class loader, so app code in every
        // sandbox sees the same StandIns instance as the tests; loaded by the sandbox, each
        // sandbox would get its own copy with its own state.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquirePackage("standin.keystore")
                .build();
    }

    /**
     * Each test starts the app's process afresh. The sandbox is shared by the tests of a JVM, so the
     * step sync flag a test left set (its sync service never ran) would keep later homes from syncing.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The flag is static. It is loaded through the sandbox's class loader because the app's
        // classes there are distinct from any the test's loader would give.
        Field syncing = sandbox.getRobolectricClassLoader().loadClass("app.presenter4.HealthSyncPresenter").getDeclaredField("syncing");
        syncing.setAccessible(true);
        syncing.setBoolean(null, false);
        // The local broadcast manager is a process singleton too: one left from a test keeps that test's screens as receivers.
        Field broadcasts = sandbox.getRobolectricClassLoader()
                .loadClass("androidx.localbroadcastmanager.content.LocalBroadcastManager").getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // With the field null, the next getInstance builds a fresh manager with no receivers.
        broadcasts.set(null, null);
    }
}
