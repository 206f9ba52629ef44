package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/** 料理検索レスポンスメニュ―情報 */
@Data
public final class CA137ResultMenu {

    /** メニュ―コード **/
    @Expose
    @SerializedName("menuCode")
    private String menuCode;

    /** メニュー名 **/
    @Expose
    @SerializedName("menuName")
    private String menuName;

    /** 単位 **/
    @Expose
    @SerializedName("unit")
    private String unit;

    /** 1単位あたりカロリー **/
    @Expose
    @SerializedName("caloriePerUnit")
    private Integer caloriePerUnit;

}
