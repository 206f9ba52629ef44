/*
 * Stateless helpers for view code: dp-to-pixel conversion through the display density, resource
 * lookups, walking a context back to its Activity, and clamping or wrapping numbers and Calendar
 * dates into a range. The int dp method rounds the float conversion. The view and alias methods
 * delegate to findActivity(Context) and clampDate, and the angle helper builds on wrap.
 */
package app.common.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

/**
 * 画面部品用ユーティリティ (リソース、寸法、数値の範囲).
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /* ========== リソース ========== */

    /** dp をピクセルに変換する (四捨五入). */
    public static int dpToPx(final Context context, final float dp) {
        // Math.round gives the nearest pixel: at density 1.5, 3dp is 4.5 pixels and becomes 5.
        return Math.round(toPixels(context, dp));
    }

    /** dp をピクセルに変換する. */
    public static float toPixels(final Context context, final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** 色を取得する. */
    public static int getColor(final Context context, @ColorRes final int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** 名前から drawable のリソース ID を取得する. 見つからない場合は 0. */
    public static int getDrawableId(final Context context, final String name) {
        if (name == null) {
            return 0;
        }
        // getIdentifier returns 0 when no drawable has that name in the app's package.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** 名前から drawable のリソース ID を取得する. 見つからない場合は 0. */
    public static int getDrawableResId(final Context context, final String name) {
        return getDrawableId(context, name);
    }

    /** ビューが置かれている Activity. 見つからない場合は null. */
    public static Activity getActivity(final View view) {
        return view == null ? null : findActivity(view.getContext());
    }

    /** ビューが置かれている Activity. 見つからない場合は null. */
    public static Activity findActivity(final View view) {
        return getActivity(view);
    }

    /** コンテキストのもとになる Activity. 見つからない場合は null. */
    public static Activity findActivity(final Context context) {
        Context current = context;
        // Activity is itself a ContextWrapper, so it is tested inside the loop. The walk ends with
        // null once the base context is not a wrapper, as with an application context.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /* ========== 数値 ========== */

    /** min〜max に収める. */
    public static int clamp(final int value, final int min, final int max) {
        // If min exceeds max the result is min: clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    /** min〜max に収める. */
    public static float clamp(final float value, final float min, final float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** 0 以上 range 未満に折り返す. */
    public static float wrap(final float value, final float range) {
        // Java's % keeps the sign of value, so -30 % 360 is -30, and adding range gives 330.
        final float result = value % range;
        return result < 0 ? result + range : result;
    }

    /** 0 以上 count 未満に折り返す. */
    public static int wrapIndex(final int index, final int count) {
        // wrapIndex(-1, 5) yields 4, the last slot; a count of 0 throws ArithmeticException.
        final int result = index % count;
        return result < 0 ? result + count : result;
    }

    /** 角度 (度) を 0 以上 360 未満にする. */
    public static float normalizeAngle(final float degrees) {
        return wrap(degrees, 360f);
    }

    /** 角度 (度) の正弦. */
    public static float sinDegrees(final float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /* ========== 日付の範囲 ========== */

    /**
     * 日付を min〜max に収める (指定のカレンダーを変更して返す). null の境界は制限なし.
     */
    public static Calendar clampDate(final Calendar date, final Calendar min, final Calendar max) {
        if (date == null) {
            return null;
        }
        // The same instance is changed in place by copying only the bound's millisecond time, so
        // its time zone and other settings stay. A date equal to a bound is left as it is.
        if (min != null && date.before(min)) {
            date.setTimeInMillis(min.getTimeInMillis());
        }
        if (max != null && date.after(max)) {
            date.setTimeInMillis(max.getTimeInMillis());
        }
        return date;
    }

    /** 日付を min〜max に収める (指定のカレンダーを変更する). */
    public static void adjustDate(final Calendar date, final Calendar min, final Calendar max) {
        // The returned reference is the argument itself, so dropping it loses nothing.
        clampDate(date, min, max);
    }

    /** 日付を min〜max に収める (指定のカレンダーを変更する). */
    public static void verifyRange(final Calendar date, final Calendar min, final Calendar max) {
        clampDate(date, min, max);
    }
}
