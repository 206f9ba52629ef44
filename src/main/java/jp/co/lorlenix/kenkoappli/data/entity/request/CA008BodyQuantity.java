/*
 * One hourly value within an activity entry, holding the hour it was recorded and the measured
 * amount, written by Gson as {"recordingHour": ..., "quantity": ...}.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA008依頼body活動量
 *
 */
@EqualsAndHashCode
@ToString
public final class CA008BodyQuantity {

    /** Json項目名:記録時間 */
    @Expose
    @SerializedName("recordingHour")
    private final Integer recordingHour;

    /** Json項目名:活動量 */
    @Expose
    @SerializedName("quantity")
    private final Integer quantity;

    /**
     * Both are boxed Integers, so either may be null, and no range check is made on the hour or
     * the amount.
     */
    public CA008BodyQuantity(Integer recordingHour, Integer quantity) {
        this.recordingHour = recordingHour;
        this.quantity = quantity;
    }

    public Integer getRecordingHour() {
        return this.recordingHour;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

}
