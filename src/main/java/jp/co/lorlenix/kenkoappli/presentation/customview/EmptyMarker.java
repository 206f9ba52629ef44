/*
 * Declares a final class with no members, state or behavior.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

public final class EmptyMarker {
}
