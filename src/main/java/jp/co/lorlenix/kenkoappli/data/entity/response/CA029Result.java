/*
 * Maps one JSON record pairing a recording date string with a calorie value; Lombok adds
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA029Result {
    @Expose
    @SerializedName("recordingDate")
    private String recordingDate;

    /**
     * Primitive float, so an absent key reads as 0.0.
     */
    @Expose
    @SerializedName("calorie")
    private float calorie;
}
