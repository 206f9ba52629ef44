package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Data;

/** 栄養バランスレスポンスデータ */
@Data
public final class CA139Result {
    /** 不足しているがちな栄養 **/
    @Expose
    @SerializedName("bewareNutrient")
    private List<String> bewareNutrient;

    /** 総合判定用ID **/
    @Expose
    @SerializedName("poseId")
    private Integer poseId;

    /**　一言メッセージ（1行） **/
    @Expose
    @SerializedName("shortMessage")
    private String shortMessage;

    /** 各栄養情報 **/
    @Expose
    @SerializedName("nutrients")
    private List<CA139ResultNutrient> nutrients;
}
