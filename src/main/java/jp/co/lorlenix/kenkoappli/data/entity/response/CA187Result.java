/*
 * Mutable Gson-mapped holder for one external URL, with a Lombok-generated getter and setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA187Result {

    @Expose
    @SerializedName("externalUrl")
    private String externalUrl;
}
