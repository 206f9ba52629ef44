/*
 * Maps push-notification type codes to constants through a map built once at class load. It offers
 * both a lookup and a validity check built on that lookup.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// プッシュ通知種別を表すEnum
public enum NotificationType {
    DISPENSING("1"), // お薬関連
    MEDICATION("2"), // お薬関連
    HOSPITAL_VISITS("3"), // お薬関連
    REMIND_MONTHLY("5"), // 起動促しリマインド（月間）
    REMIND_WEEKLY("6"), // 起動促しリマインド（週間）
    CONFIRM_MONTHLY("7"), // 起動確認リマインド（月間）
    CONFIRM_WEEKLY("8"), // 起動確認リマインド（週間）
    CAMPAIGN_COUPON("9"), // キャンペーンクーポン
    AUTHENTIC_COUPON("10"); // 本格クーポン

    private final String code;

    private static final Map<String, NotificationType> codeMap;

    static {
        final NotificationType[] values = NotificationType.values();
        codeMap = new HashMap<>(values.length);
        for (NotificationType type : values) {
            codeMap.put(type.code, type);
        }
    }

    NotificationType(final String code) {
        this.code = code;
    }

    public static NotificationType fromCode(String code) {
        return codeMap.get(code);
    }

    /**
     * Reuses fromCode, so a code is valid exactly when the map holds it. For example, "5" is
     * valid, while "4" and null are not.
     */
    public static boolean isValidCode(final String code) {
        return NotificationType.fromCode(code) != null;
    }
}
