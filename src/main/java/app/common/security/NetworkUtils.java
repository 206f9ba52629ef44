/*
 * Forwards the context-based connectivity check to NetworkUtil.isConnected, so a null context or
 * no active network yields false.
 */
package app.common.security;

import android.content.Context;

/**
 * ネットワーク接続確認.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** ネットワークに接続しているか. */
    public static boolean isConnected(final Context context) {
        return NetworkUtil.isConnected(context);
    }
}
