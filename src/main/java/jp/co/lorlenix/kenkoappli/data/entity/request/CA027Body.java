/*
 * Gson request body holding one tracking device ID, set by the constructor and serialized under
 * the key trackingDeviceId.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA027 リクエストボディ
 */
@Data
public class CA027Body {
    /**
     * トラッキングデバイスID
     */
    @Expose
    @SerializedName(value = "trackingDeviceId")
    private String trackingDeviceId;

    /**
     * コンストラクタ
     *
     * @param trackingDeviceId トラッキングデバイスID
     */
    public CA027Body(String trackingDeviceId) {
        // Stored as passed; a null ID is not rejected here.
        this.trackingDeviceId = trackingDeviceId;
    }
}
