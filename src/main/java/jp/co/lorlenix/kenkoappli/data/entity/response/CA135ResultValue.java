/*
 * Gson reads one risk entry's actual, lowest and highest figures into this holder.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA135ResultValue {

    /**
     * Boxed Float: a missing key yields null, not 0.0.
     */
    @SerializedName("actualValue")
    @Expose
    private Float actualValue;
    @SerializedName("lowestValue")
    @Expose
    private Float lowestValue;
    @SerializedName("highestValue")
    @Expose
    private Float highestValue;
}
