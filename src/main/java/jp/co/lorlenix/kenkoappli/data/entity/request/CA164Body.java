/*
 * Request body for one exercise record: the recording date and exercise type as strings and the
 * amount as a float. The constructor fixes all three, and Gson serializes them under their field
 * names.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CA164Body {

    /** 記録日付 */
    @Expose
    @SerializedName("recordingDate")
    private final String recordingDate;

    /** 運動種別 */
    @Expose
    @SerializedName("exerciseType")
    private final String exerciseType;

    /** 運動量 */
    @Expose
    @SerializedName("exerciseQuantity")
    private final float exerciseQuantity;

    public CA164Body(String recordingDate, String exerciseType, float exerciseQuantity) {
        this.recordingDate = recordingDate;
        this.exerciseType = exerciseType;
        this.exerciseQuantity = exerciseQuantity;
    }
}
