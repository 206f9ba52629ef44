/*
 * Shared numbers; ZERO fills the hourly Integer lists HealthUtils builds.
 */
package health.auth;

public class Constants {
    public static final Integer ZERO = 0;
    public static final int MAX_SIZE = Integer.parseInt("100");
}
