package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.FieldMeta;
import t5.JsonFieldName;

/**
 * <pre>
 * キャンペーン レスポンスオブジェクト
 * </pre>
 *
 */
@Data
public class CA028ResultCampaign {

    /** キャンペーン管理ID */
    @FieldMeta
    @JsonFieldName(value="campaignId")
    private int campaignId;

    /** 抽選券特典種別 */
    @FieldMeta
    @JsonFieldName(value="benefitType")
    private String benefitType;

    /** キャンペーン名 */
    @FieldMeta
    @JsonFieldName(value="campaignName")
    private String campaignName;

    /** 紹介文 */
    @FieldMeta
    @JsonFieldName(value="campaignDescription")
    private String campaignDescription;

    /** キャンペーンURL */
    @FieldMeta
    @JsonFieldName(value="campaignUrl")
    private String campaignUrl;

    /** 商品イメージ */
    @FieldMeta
    @JsonFieldName(value="itemImage")
    private String itemImage;

    /** 店舗イメージ */
    @FieldMeta
    @JsonFieldName(value="shopImage")
    private String shopImage;

    /** 期間(開始) */
    @FieldMeta
    @JsonFieldName(value="periodStartDate")
    private String periodStartDate;

    /** 期間(終了) */
    @FieldMeta
    @JsonFieldName(value="periodEndDate")
    private String periodEndDate;

}
