/*
 * Holds one coupon entry that Gson decodes from JSON, combining coupon text, acquisition, exchange
 * and validity dates, and lottery and campaign details. Date and time values stay as unparsed
 * strings, so any ordering or expiry check must parse them first. Keys missing from the response
 * leave their fields null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * Lombok generates the accessors, equals, hashCode and toString. The identifier here is a Long,
 * wider than the Integer couponId in CA021Result. exchangeFlag is a boxed Boolean, so callers must
 * treat null as a third state besides true and false.
 */
@Data
public class CA022Result {

    /** マイクーポンID */
    @SerializedName("myCouponId")
    @Expose
    private Long myCouponId;

    /** クーポン画像 */
    @SerializedName("couponImage")
    @Expose
    private String couponImage;

    /** クーポンタイトル */
    @SerializedName("title")
    @Expose
    private String title;

    /** クーポン概要 */
    @SerializedName("description")
    @Expose
    private String description;

    /** 引換URL有効期限 */
    @SerializedName("exchangeUrlExpireDate")
    @Expose
    private String exchangeUrlExpireDate;

    /** クーポン取得日 */
    @SerializedName("acquireCouponDate")
    @Expose
    private String acquireCouponDate;

    /** 公開終了日時 */
    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    /** クーポン有効期限（開始） */
    @SerializedName("availableStartDate")
    @Expose
    private String availableStartDate;

    /** クーポン有効期限（終了） */
    @SerializedName("availableEndDate")
    @Expose
    private String availableEndDate;

    /** クーポン毎の利用状態 */
    @SerializedName("usedStatus")
    @Expose
    private Integer usedStatus;

    /** 抽選取得日時 */
    @SerializedName("lotteryGetDate")
    @Expose
    private String lotteryGetDate;

    /** キャンペーンタイトル */
    @SerializedName("campaignTitle")
    @Expose
    private String campaignTitle;

    /** キャンペーンコード */
    @SerializedName("campaignCode")
    @Expose
    private String campaignCode;

    /** アイテムタイプ種別 */
    @SerializedName("itemType")
    @Expose
    private String itemType;

    /** 外部抽選提供サービス種別 */
    @SerializedName("externalLotteryServiceType")
    @Expose
    private String externalLotteryServiceType;

    /** 引換フラグ */
    @SerializedName("exchangeFlag")
    @Expose
    private Boolean exchangeFlag;
}
