/*
 * Holds average, sum and previous-average step values from JSON as boxed Integers, so any absent
 * key leaves null rather than 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA031ResultStep {
    @Expose
    @SerializedName("averageValue")
    private Integer averageValue;

    @Expose
    @SerializedName("sumValue")
    private Integer sumValue;

    @Expose
    @SerializedName("previousAverageValue")
    private Integer previousAverageValue;
}
