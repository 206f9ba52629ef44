/*
 * Empty final class with no fields or methods, so it holds no state and has no behaviour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

public final class HomeViewPlaceholder {
}
