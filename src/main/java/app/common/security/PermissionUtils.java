/*
 * Checks runtime permissions. hasPermissions asks the system about permissions already held, while
 * the two result checks read the int array returned with a permission request.
 */
package app.common.security;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * パーミッションユーティリティ.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** 指定のパーミッションがすべて許可されているか. */
    public static boolean hasPermissions(final Context context, final String... permissions) {
        // An empty list returns true because nothing needs granting; the array itself must not be
        // null.
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 要求結果がすべて許可か. 結果が空 (要求の取り消し) の場合は false. */
    public static boolean isAllGranted(final int[] grantResults) {
        // Without this check, an empty array would pass the loop and report true.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (final int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 要求結果に許可が 1 つでもあるか. */
    public static boolean isAnyGranted(final int[] grantResults) {
        // Null returns false here; an empty array also ends as false because the loop finds
        // nothing.
        if (grantResults == null) {
            return false;
        }
        for (final int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
