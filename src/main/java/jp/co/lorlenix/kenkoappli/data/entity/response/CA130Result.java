/*
 * Immutable through Lombok @Value: the field becomes private final and gets a getter but no
 * setter.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;

@Value
public class CA130Result {

    @SerializedName("lockFlag")
    @Expose
    boolean lockFlag;
}
