package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * <pre>
 * キャンペーン レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultCampaign {

    /** キャンペーン管理ID */
    @Expose
    @SerializedName(value="campaignId")
    private int campaignId;

    /** 抽選券特典種別 */
    @Expose
    @SerializedName(value="benefitType")
    private String benefitType;

    /** キャンペーン名 */
    @Expose
    @SerializedName(value="campaignName")
    private String campaignName;

    /** 紹介文 */
    @Expose
    @SerializedName(value="campaignDescription")
    private String campaignDescription;

    /** キャンペーンURL */
    @Expose
    @SerializedName(value="campaignUrl")
    private String campaignUrl;

    /** 商品イメージ */
    @Expose
    @SerializedName(value="itemImage")
    private String itemImage;

    /** 店舗イメージ */
    @Expose
    @SerializedName(value="shopImage")
    private String shopImage;

    /** 期間(開始) */
    @Expose
    @SerializedName(value="periodStartDate")
    private String periodStartDate;

    /** 期間(終了) */
    @Expose
    @SerializedName(value="periodEndDate")
    private String periodEndDate;

}
