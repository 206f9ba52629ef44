/*
 * Holds objective, actual and start BMI values read from JSON; each is a boxed Float, so a missing
 * key yields null rather than 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA031ResultBmi {
    @Expose
    @SerializedName("objectiveValue")
    private Float objectiveValue;

    @Expose
    @SerializedName("actualValue")
    private Float actualValue;

    @Expose
    @SerializedName("startValue")
    private Float startValue;
}
