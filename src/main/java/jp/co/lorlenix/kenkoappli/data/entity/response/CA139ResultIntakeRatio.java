package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/** 栄養バランス比率API摂取割合 */
@Data
public final class CA139ResultIntakeRatio {

    /** 食事 **/
    @Expose
    @SerializedName("food")
    private Integer food;

    /** 酒 **/
    @Expose
    @SerializedName("liquor")
    private Integer liquor;

    /** おやつ **/
    @Expose
    @SerializedName("sweets")
    private Integer sweets;

    /** サプリメント **/
    @Expose
    @SerializedName("supplement")
    private Integer supplement;

}
