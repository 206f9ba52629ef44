/*
 * Gson maps the JSON key trackingDeviceId into this one-field holder; Lombok supplies its
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA119Result {

    @SerializedName("trackingDeviceId")
    @Expose
    private String trackingDeviceId;
}
