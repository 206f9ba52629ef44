/*
 * Single-field holder that Gson fills from the JSON key urlResultCode, kept as a string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA127Result {

    @SerializedName("urlResultCode")
    @Expose
    private String urlResultCode;
}
