package health.auth;

/**
 * Sink for debug log lines.
 */
public interface Logger {
    void log(String message);
}
