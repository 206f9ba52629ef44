/*
 * Gson groups five risk figures from JSON, each a CA135ResultValue of actual, lowest and highest
 * values; Lombok @Data adds accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA135Result {
    /**
     * Any risk whose key is absent from the JSON stays null.
     */
    @SerializedName("cancerRisk")
    @Expose
    private CA135ResultValue cancerRisk;
    @SerializedName("apoplexyRisk")
    @Expose
    private CA135ResultValue apoplexyRisk;
    @SerializedName("brainInfarctionRisk")
    @Expose
    private CA135ResultValue brainInfarctionRisk;
    @SerializedName("myocardialInfarctionRisk")
    @Expose
    private CA135ResultValue myocardialInfarctionRisk;
    @SerializedName("diabeticRisk")
    @Expose
    private CA135ResultValue diabeticRisk;
}
