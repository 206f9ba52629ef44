/*
 * Maps a result-code name to its constant without regard to case, and returns null for a null or
 * unknown name instead of throwing.
 */
package app.common.model;

import java.util.Locale;

/**
 * API実行結果のコードを表す
 */
public enum ApiResultCode {
    SUCCESS, // 成功
    VALIDATION_FAILURE, // バリデーションエラー
    APP_VERSION_ERROR, // 旧バージョンエラー
    SYSTEM_ERROR, // システムエラー
    LOCK_OUT, // ロックアウト
    QUOTA_EXCEEDED,
    WAF_LOCKOUT,
    PROMOTION_ERROR,
    QRCODE_INVALID_ERROR; // QRコード無効

    public static ApiResultCode fromName(String name) {
        if (name == null) {
            return null;
        } else {
            try {
                // Upper-casing with Locale.US lets a name like "quota_exceeded" match
                // QUOTA_EXCEEDED whatever the device locale is.
                return ApiResultCode.valueOf(name.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
