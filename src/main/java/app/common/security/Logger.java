/*
 * Thin static wrappers over android.util.Log. Debug, info, warn and error each map to one Log
 * level, and the other short or alternative names only delegate to them, so every call ends in
 * Log.d, Log.i, Log.w or Log.e with the caller's tag.
 */
package app.common.security;

import android.util.Log;

/**
 * ログ出力 ({@link Log} のラッパー).
 */
public final class Logger {

    private Logger() {
    }

    /** デバッグログ. */
    public static void debug(final String tag, final String message) {
        // String.valueOf turns a null message into the text "null", so Log always receives a
        // non-null message.
        Log.d(tag, String.valueOf(message));
    }

    /** デバッグログ. */
    public static void d(final String tag, final String message) {
        debug(tag, message);
    }

    /** デバッグログ. */
    public static void log(final String tag, final String message) {
        debug(tag, message);
    }

    /** 情報ログ. */
    public static void info(final String tag, final String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** 警告ログ. */
    public static void warn(final String tag, final String message) {
        Log.w(tag, String.valueOf(message));
    }

    /** 警告ログ. */
    public static void warn(final String tag, final String message, final Throwable throwable) {
        // This overload lets Log append the throwable's stack trace after the message.
        Log.w(tag, String.valueOf(message), throwable);
    }

    /** 警告ログ. */
    public static void warning(final String tag, final String message) {
        warn(tag, message);
    }

    /** 警告ログ. */
    public static void logw(final String tag, final String message) {
        warn(tag, message);
    }

    /** エラーログ. */
    public static void error(final String tag, final String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** エラーログ. */
    public static void error(final String tag, final String message, final Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    /** エラーログ. */
    public static void e(final String tag, final String message) {
        error(tag, message);
    }

    /** 例外ログ. */
    public static void exception(final String tag, final String message, final Throwable throwable) {
        // Logs at error level with the stack trace; there is no separate exception level.
        error(tag, message, throwable);
    }
}
