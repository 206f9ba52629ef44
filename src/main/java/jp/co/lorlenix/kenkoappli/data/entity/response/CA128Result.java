/*
 * Single-field holder that Gson fills from the JSON key emailAddressCode; Lombok @Data adds
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA128Result {

    @SerializedName("emailAddressCode")
    @Expose
    private String emailAddressCode;
}
