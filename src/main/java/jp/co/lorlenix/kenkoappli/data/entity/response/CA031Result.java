/*
 * Gathers nested JSON sections into one Gson-mapped object with Lombok accessors: step, BMI,
 * weight and health-age summaries, an invite count, and a CA135Result under the diseaseRiskCheck
 * key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA031Result {

    @Expose
    @SerializedName("step")
    private CA031ResultStep step;

    @Expose
    @SerializedName("bmi")
    private CA031ResultBmi bmi;

    @Expose
    @SerializedName("weight")
    private CA031ResultWeight weight;

    @Expose
    @SerializedName("healthAge")
    private CA031ResultHealthAge healthAge;

    /**
     * Integer rather than int, so an absent key stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("inviteFamilyCount")
    private Integer inviteFamilyCount;

    @Expose
    @SerializedName("diseaseRiskCheck")
    private CA135Result diseaseRiskCheck;
}
