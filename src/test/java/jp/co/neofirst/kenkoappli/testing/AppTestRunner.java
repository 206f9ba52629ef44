package jp.co.neofirst.kenkoappli.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.keystore.AndroidKeyStoreProvider;
import stubs.server.StandIns;

/**
 * Runs a test against the app as the device would run it, with its outside services on this machine:
 * the stand-in servers run outside the Robolectric sandbox (one shared instance that the tests drive
 * through {@link StandIns}), the app's address settings point at them, and the KeyStore stand-in is
 * installed before the Application starts.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandIns.start();
        AndroidKeyStoreProvider.install();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server")
                .doNotAcquirePackage("standin.keystore")
                .build();
    }
}
