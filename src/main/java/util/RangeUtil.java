/*
 * Static drawing helpers that pass a colour resource lookup and a dp-to-pixel conversion straight
 * to ResourceUtils, adding no logic of their own.
 */
package util;

import android.content.Context;

import androidx.annotation.ColorRes;

import app.common.security.ResourceUtils;

/**
 * 描画用ユーティリティ.
 */
public final class RangeUtil {

    private RangeUtil() {
    }

    /** 色を取得する. */
    public static int getColor(final Context context, @ColorRes final int colorId) {
        return ResourceUtils.getColor(context, colorId);
    }

    /** dp をピクセルに変換する. */
    public static int dpToPx(final Context context, final float dp) {
        return ResourceUtils.dpToPx(context, dp);
    }
}
