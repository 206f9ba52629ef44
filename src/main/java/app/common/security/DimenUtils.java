/*
 * Converts dp to pixels by delegating to ResourceUtils.dpToPx, which rounds to the nearest whole
 * pixel.
 */
package app.common.security;

import android.content.Context;

/**
 * 寸法ユーティリティ.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** dp をピクセルに変換する. */
    public static int dpToPx(final Context context, final float dp) {
        return ResourceUtils.dpToPx(context, dp);
    }
}
