package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/** 料理AI判定API料理領域 */
@Data
public final class CA136ResultDishArea {

    /** X軸座標 **/
    @Expose
    @SerializedName("x")
    private Float x;

    /** Y軸座標 **/
    @Expose
    @SerializedName("y")
    private Float y;

    /** 幅 **/
    @Expose
    @SerializedName("width")
    private Float width;

    /** 高さ **/
    @Expose
    @SerializedName("height")
    private Float height;

}
