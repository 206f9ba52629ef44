/*
 * Immutable Gson-mapped pair of a raw application division code and its registration status, both
 * kept as strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public class CA185UserEntrySituation {

    @Expose
    @SerializedName("applicationDivisionCode")
    private final String applicationDivisionCode;

    @Expose
    @SerializedName("registrationStatus")
    private final String registrationStatus;
}
