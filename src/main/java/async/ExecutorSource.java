/*
 * Owns a cached thread pool, created once per instance, that starts threads on demand and reuses
 * idle ones, and exposes it together with an active flag that starts true.
 */
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorSource extends LoggedBase {

    private boolean active = true;
    private final ExecutorService executor;

    public ExecutorSource() {
        this.executor = Executors.newCachedThreadPool();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public boolean getActive() {
        return active;
    }
}
