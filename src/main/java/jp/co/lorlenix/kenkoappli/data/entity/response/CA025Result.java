/*
 * Gson-decoded image payload that keeps the image data as a string next to its extension. Both
 * fields stay null when their key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA025Result {

    /** 画像データ */
    @SerializedName("imageData")
    @Expose
    private String imageData;

    /** 拡張子 */
    @SerializedName("extension")
    @Expose
    private String extension;
}
