package jp.co.lorlenix.kenkoappli.presentation.view.common;

/**
 * Implemented by activities in the timeout set that decide per instance whether the session timer
 * runs.
 */
@FunctionalInterface
public interface TimeoutExemptable {

    /**
     * Returning true turns the timeout off for that activity.
     */
    boolean isTimeoutExempt();
}
