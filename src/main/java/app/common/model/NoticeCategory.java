/*
 * Maps integer notice-category codes 1 to 13 to constants through a SparseArray filled from every
 * constant when the enum loads, and exposes each constant's code through getCode.
 */
package app.common.model;

import android.util.SparseArray;

/**
 * お知らせカテゴリを表す
 */
public enum NoticeCategory {
    ALL(1),
    MAINTENANCE(2),
    COUPON_UPDATE(3),
    CAMPAIGN(4),
    WEEKLY_ACTIVITY(5),
    START_LOTTERY(6),
    COUPON_EXPIRATION_DATE(7),
    COUPON_UPDATE_PREMIUM(8),
    MONTHLY_ACTIVITY(9),
    START_LOTTERY_CLOVER(10),
    COUPON_EXPIRATION_DATE_PREMIUM(11),
    EXTERNAL_CAMPAIGN(12),
    EXPECTED_POINTS(13);

    private static final SparseArray<NoticeCategory> codeMap;

    static {
        codeMap = new SparseArray<>();
        for (NoticeCategory category : NoticeCategory.values()) {
            codeMap.put(category.code, category);
        }
    }

    private final int code;

    NoticeCategory(int code) {
        this.code = code;
    }

    public static NoticeCategory fromCode(int code) {
        // SparseArray.get yields null for any code outside the table, such as 0 or 14.
        return codeMap.get(code);
    }

    public int getCode() {
        return this.code;
    }
}
