/*
 * Maps one JSON record of objective value, recording date string and step count through Gson, with
 * Lombok @Data generating accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA028ResultStep {

    /**
     * Primitive int, so a key absent from the JSON leaves 0, never null.
     */
    @Expose
    @SerializedName("objectiveValue")
    private int objectiveValue;

    @Expose
    @SerializedName("recordingDate")
    private String recordingDate;

    @Expose
    @SerializedName("step")
    private int step;
}
