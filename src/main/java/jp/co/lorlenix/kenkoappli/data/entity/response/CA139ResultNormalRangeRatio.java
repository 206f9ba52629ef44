package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/** 栄養バランス比率API正常範囲割合 */
@Data
public final class CA139ResultNormalRangeRatio {

    /** 最小値 **/
    @Expose
    @SerializedName("min")
    private Integer minValue;

    /** 最大値 **/
    @Expose
    @SerializedName("max")
    private Integer maxValue;

}
