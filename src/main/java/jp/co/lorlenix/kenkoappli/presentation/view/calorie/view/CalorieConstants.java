/*
 * A final class that declares no members.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

public final class CalorieConstants {
}
