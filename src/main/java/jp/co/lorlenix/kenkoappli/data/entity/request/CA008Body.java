package jp.co.lorlenix.kenkoappli.data.entity.request;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA008依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA008Body {

    /** Json項目名:同期日時 */
    @a_2
    @c_2("syncDate")
    private final String syncDate;

    /** Json項目名:活動量データ */
    @a_2
    @c_2("activityData")
    private final List<CA008BodyActivityData> activityData;

    /**
     * The list reference is kept as passed, not copied. Changing the caller's list afterwards
     * changes what this body holds and what it compares equal to.
     */
    public CA008Body(String syncDate, List<CA008BodyActivityData> activityData) {
        this.syncDate = syncDate;
        this.activityData = activityData;
    }

    public String getSyncDate() {
        return this.syncDate;
    }

    public List<CA008BodyActivityData> getActivityData() {
        return this.activityData;
    }

}
