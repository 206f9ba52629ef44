/*
 * One activity entry inside a CA008 request, holding an activity type, a recording date string and
 * a list of hourly CA008BodyQuantity values. Gson nests it as {"activityType": 1, "recordingDate":
 * "...", "quantities": [{"recordingHour": 9, "quantity": 120}]}.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA008依頼body活動量データ
 *
 */
@EqualsAndHashCode
@ToString
public final class CA008BodyActivityData {

    /** Json項目名:活動タイプ */
    @Expose
    @SerializedName("activityType")
    private final Integer activityType;

    /** Json項目名:記録日 */
    @Expose
    @SerializedName("recordingDate")
    private final String recordingDate;

    /** Json項目名:活動量 */
    @Expose
    @SerializedName("quantities")
    private final List<CA008BodyQuantity> quantities;

    /**
     * The Integer type may be null, and the quantities list is kept by reference, so equality
     * compares the nested quantities through their own generated equals.
     */
    public CA008BodyActivityData(Integer activityType, String recordingDate, List<CA008BodyQuantity> quantities) {
        this.activityType = activityType;
        this.recordingDate = recordingDate;
        this.quantities = quantities;
    }

    public Integer getActivityType() {
        return this.activityType;
    }
    public String getRecordingDate() {
        return this.recordingDate;
    }
    public List<CA008BodyQuantity> getQuantities() {return this.quantities;}
}
