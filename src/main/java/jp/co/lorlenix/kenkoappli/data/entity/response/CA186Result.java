/*
 * Immutable Gson-mapped pairing of a function id with its expected points; a missing
 * expectedPoints reads as 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public final class CA186Result {
    @Expose
    @SerializedName("functionId")
    private final String functionId;

    @Expose
    @SerializedName("expectedPoints")
    private final int expectedPoints;

}
