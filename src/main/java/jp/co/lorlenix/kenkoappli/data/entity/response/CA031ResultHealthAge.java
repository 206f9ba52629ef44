/*
 * Holds an integer age, a float health-age result and an integer type code from JSON; the boxed
 * types let absent keys stay null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA031ResultHealthAge {
    @Expose
    @SerializedName("age")
    private Integer age;

    @Expose
    @SerializedName("healthAgeResult")
    private Float healthAgeResult;

    @Expose
    @SerializedName("healthAgeType")
    private Integer healthAgeType;
}
