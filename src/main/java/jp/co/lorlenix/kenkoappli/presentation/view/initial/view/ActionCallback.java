/*
 * No-argument callback run when an action fires; it returns nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

/**
 * アクションリスナー
 */
@FunctionalInterface
public interface ActionCallback {
    void onAction();
}
