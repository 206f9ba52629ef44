/*
 * Holds one coupon entry that Gson decodes from a JSON response. Each field is bound to the JSON
 * key given in its SerializedName, and every value is kept as received, dates included, with no
 * parsing or checks.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * Lombok generates the getters, setters, equals, hashCode and toString. couponId is a boxed
 * Integer, so a response that omits it leaves the field null rather than zero.
 */
@Data
public class CA021Result {

    /** クーポンID */
    @SerializedName("couponId")
    @Expose
    private Integer couponId;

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

    /** 取扱（取扱先）店舗 */
    @SerializedName("usefulShop")
    @Expose
    private String usefulShop;

    /** 取扱（取扱先）店舗画像 */
    @SerializedName("usefulShopImage")
    @Expose
    private String usefulShopImage;

    /** ご利用について */
    @SerializedName("usage")
    @Expose
    private String usage;

    /** 注意事項 */
    @SerializedName("notes")
    @Expose
    private String notes;

    /** 公開終了日時 */
    @SerializedName("publishEndDate")
    @Expose
    private String publishEndDate;

    /** 在庫ステータス種別 */
    @SerializedName("stockStatusType")
    @Expose
    private String stockStatusType;
}
