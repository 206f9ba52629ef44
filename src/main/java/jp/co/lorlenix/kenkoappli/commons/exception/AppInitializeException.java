/*
 * An unchecked exception that wraps a message and the underlying cause.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

public final class AppInitializeException extends RuntimeException {
    public AppInitializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
