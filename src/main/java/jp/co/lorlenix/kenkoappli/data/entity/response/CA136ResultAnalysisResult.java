package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/** 料理AI判定API解析結果 */
@Data
public final class CA136ResultAnalysisResult {

    /** 料理ID **/
    @Expose
    @SerializedName("dishId")
    private String dishId;

    /** 料理領域 **/
    @Expose
    @SerializedName("dishArea")
    private CA136ResultDishArea dishArea;

    /** メニュー **/
    @Expose
    @SerializedName("menus")
    private List<CA136ResultMenu> menus;

}
