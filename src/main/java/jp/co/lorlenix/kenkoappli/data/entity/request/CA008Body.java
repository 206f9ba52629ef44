/*
 * Top-level CA008 request body holding a sync date string and a list of activity records, written
 * by Gson as {"syncDate": ..., "activityData": [...]}.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA008依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA008Body {

    /** Json項目名:同期日時 */
    @Expose
    @SerializedName("syncDate")
    private final String syncDate;

    /** Json項目名:活動量データ */
    @Expose
    @SerializedName("activityData")
    private final List<CA008BodyActivityData> activityData;

    /**
     * The list is stored as passed, not copied, so later edits to the caller's list show up in
     * this body and in its equality.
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
