/*
 * Describes one coupon that Gson fills from JSON by the @SerializedName keys. The dates and the
 * stock status stay as unparsed strings, so callers must parse or compare them themselves.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
@Data
public class CA020Result {
    // クーポンID
    @Expose
    @SerializedName("couponId")
    private Long couponId;

    // クーポン画像
    @Expose
    @SerializedName("couponImage")
    private String couponImage;

    // 利用可能な有効店舗
    @Expose
    @SerializedName("usefulShop")
    private String usefulShop;

    // 有効店舗画像
    @Expose
    @SerializedName("usefulShopImage")
    private String usefulShopImage;

    // タイトル
    @Expose
    @SerializedName("title")
    private String title;

    // 配信有効期限日時
    @Expose
    @SerializedName("publishEndDate")
    private String publishEndDate;

    // 在庫状況種別
    @Expose
    @SerializedName("stockStatusType")
    private String stockStatusType;

    // くじ開催予約開始日時
    @Expose
    @SerializedName("lotteryStartDate")
    private String lotteryStartDate;

    // くじ開催予約終了日時
    @Expose
    @SerializedName("lotteryEndDate")
    private String lotteryEndDate;
}
