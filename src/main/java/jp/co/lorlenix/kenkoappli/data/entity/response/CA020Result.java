package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

@Data
public class CA020Result {
    // クーポンID
    @FieldMeta
    @JsonFieldName("couponId")
    private Long couponId;

    // クーポン画像
    @FieldMeta
    @JsonFieldName("couponImage")
    private String couponImage;

    // 利用可能な有効店舗
    @FieldMeta
    @JsonFieldName("usefulShop")
    private String usefulShop;

    // 有効店舗画像
    @FieldMeta
    @JsonFieldName("usefulShopImage")
    private String usefulShopImage;

    // タイトル
    @FieldMeta
    @JsonFieldName("title")
    private String title;

    // 配信有効期限日時
    @FieldMeta
    @JsonFieldName("publishEndDate")
    private String publishEndDate;

    // 在庫状況種別
    @FieldMeta
    @JsonFieldName("stockStatusType")
    private String stockStatusType;

    // くじ開催予約開始日時
    @FieldMeta
    @JsonFieldName("lotteryStartDate")
    private String lotteryStartDate;

    // くじ開催予約終了日時
    @FieldMeta
    @JsonFieldName("lotteryEndDate")
    private String lotteryEndDate;
}
