/*
 * Mutable Gson-mapped error entry tying a message to the name of the field it concerns.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public final class ErrorField {
    @Expose
    @SerializedName("field")
    private String field;

    @Expose
    @SerializedName("message")
    private String message;
}
