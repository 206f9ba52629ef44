/*
 * Immutable Gson-mapped result holding a date range with BMI, weight and objective BMI; the Lombok
 * constructor takes all five fields in declaration order, and @Data adds getters but no setters
 * because every field is final.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public final class CA030Result {
    @Expose
    @SerializedName("recordingDateFrom")
    private final String recordingDateFrom;

    @Expose
    @SerializedName("recordingDateTo")
    private final String recordingDateTo;

    /**
     * Boxed Float, like weight and objectiveBmi, so any of them can be null.
     */
    @Expose
    @SerializedName("bmi")
    private final Float bmi;

    @Expose
    @SerializedName("weight")
    private final Float weight;

    @Expose
    @SerializedName("objectiveBmi")
    private final Float objectiveBmi;
}
