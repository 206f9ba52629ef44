/*
 * Declares an empty public final class with no members of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

public final class ViewPlaceholder {
}
