/*
 * Holds one nutrient entry from a Gson-read response: code, name, value with unit, status, and two
 * nested ratio objects. Lombok @Data adds accessors, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * nutrientVal is a boxed Float, so it stays null when the JSON omits it rather than defaulting to
 * zero.
 */
@Data
public final class CA139ResultNutrient {

    /** 栄養Ｃ */
    @Expose
    @SerializedName("nutrientCode")
    private String nutrientCode;

    /** 栄養名 */
    @Expose
    @SerializedName("nutrientName")
    private String nutrientName;

    /** 栄養値 */
    @Expose
    @SerializedName("nutrientVal")
    private Float nutrientVal;

    /** 栄養単位 */
    @Expose
    @SerializedName("nutrientUnit")
    private String nutrientUnit;

    /** 状態 */
    @Expose
    @SerializedName("status")
    private String status;

    /** 基準量に対する割合 */
    @Expose
    @SerializedName("intakeRatio")
    private CA139ResultIntakeRatio intakeRatio;

    /** 正常範囲に対する割合 */
    @Expose
    @SerializedName("normalRangeRatio")
    private CA139ResultNormalRangeRatio normalRangeRatio;

}
