/*
 * Callback that answers a yes-or-no condition each time it is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

/**
 * 条件をチェックする
 */
@FunctionalInterface
public interface ConditionChecker {
    boolean check();
}
