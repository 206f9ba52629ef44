/*
 * Resolves push notification ids to categories through a SparseArray built from every constant at
 * class load; each category also carries a priority number that getPriority returns unchanged.
 */
package app.common.model;

import android.util.SparseArray;

/**
 * プッシュカテゴリを表す
 */
public enum PushCategory {
    ALL(1, 99),
    CHANGE_PASSWORD(4, 99),
    DORMANT_USER(6, 99),
    FAMILY_INVITATION(7, 99),
    REGISTER_ADVICE_TERM(8, 99),
    REGISTER_ADVICE_FIRST(9, 99),
    START_LOTTERY(10, 2),
    DOWNLOAD_PRIVILEGE(13, 3),
    PREMIUM_LOTTERY(14, 1),
    EXT_CAMPAIGN(15, 99),
    EXT_CAMPAIGN_PUSH(16, 99),
    SSO_AUTH(17, 99),
    GOT_POINTS(18, 99),
    EVENT_POPUP(19, 4);

    /**
     * Keyed by id; the ids are all distinct, so every constant can be reached.
     */
    private static final SparseArray<PushCategory> idMap;

    static {
        idMap = new SparseArray<>();
        for (PushCategory type : values()) {
            idMap.put(type.id, type);
        }
    }

    private final int id;
    private final int priority;

    PushCategory(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }

    public static PushCategory fromId(int id) {
        // Returns null for an id with no constant, such as 2 or 5.
        return idMap.get(id);
    }

    public int getPriority() {
        return this.priority;
    }

    public int getId() {
        return this.id;
    }
}
