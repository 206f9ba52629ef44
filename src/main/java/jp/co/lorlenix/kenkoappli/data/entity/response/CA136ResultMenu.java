package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/** 料理AI判定APIメニュー情報 */
@Data
public final class CA136ResultMenu {

    /** 分類ID **/
    @Expose
    @SerializedName("classId")
    private String classId;

    /** メニュ―コード **/
    @Expose
    @SerializedName("menuCode")
    private String menuCode;

    /** 料理名 **/
    @Expose
    @SerializedName("menuName")
    private String menuName;

    /** 単位 **/
    @Expose
    @SerializedName("unit")
    private String unit;

    /** 1単位あたりのカロリー **/
    @Expose
    @SerializedName("caloriePerUnit")
    private Integer caloriePerUnit;

}
