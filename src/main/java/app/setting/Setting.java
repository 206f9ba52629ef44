/*
 * Immutable holder of a label, a timeout in milliseconds and an enabled flag, with two shared
 * constants.
 */
package app.setting;

public class Setting {
    /**
     * EMPTY has a null label, so hasLabel is false for it; UNLIMITED has a non-null label, the
     * largest long timeout, and is disabled.
     */
    public static final Setting EMPTY = new Setting(null, 0, false);
    public static final Setting UNLIMITED = new Setting("", Long.MAX_VALUE, false);

    private final String label;
    private final long timeoutMillis;
    private final boolean enabled;

    public Setting(String label, long timeoutMillis, boolean enabled) {
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasLabel() {
        // Only null counts as missing; any non-null label returns true.
        return (label != null);
    }
}
