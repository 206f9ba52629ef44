// Stand-in servers for the app's outside services, started once per JVM for the tests and the start command.
package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import stubs.server.wearables.WearableStandIn;
import stubs.server.wearables.WearableStandIn.Provider;

/**
 * Starts the backend stand-in and one wearable stand-in per provider on this machine, and points
 * the app's address settings ({@code kenkoappli.url.*} system properties) at them.
 */
public final class StandIns {

    private static KenkoServer backend;
    private static Map<Provider, WearableStandIn> wearables;

    private StandIns() {
    }

    public static synchronized void start() {
        if (backend != null) {
            return;
        }
        backend = KenkoServer.start();
        System.setProperty("kenkoappli.url.api", backend.url());
        System.setProperty("kenkoappli.url.storage", backend.url());
        try {
            wearables = WearableStandIn.startAll();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static KenkoServer backend() {
        start();
        return backend;
    }

    public static WearableStandIn wearable(Provider provider) {
        start();
        return wearables.get(provider);
    }
}
