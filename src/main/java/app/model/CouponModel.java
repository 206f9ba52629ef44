/*
 * Immutable coupon value built from one coupon-list API entry; Lombok @Value makes every field
 * private and final and generates getters, equals, hashCode and toString.
 */
package app.model;

import java.util.Date;

import app.common.model.StockStatus;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result;
import lombok.Value;
import app.common.security.DateUtils;

/**
 * 優待チケットモデルクラスです。
 */
@Value
public class CouponModel {

    // クーポンID
    long couponId;

    // クーポン使用店舗名
    String usefulShop;

    // クーポン使用店舗画像URL
    String usefulShopImage;

    // クーポン画像URL
    String couponImage;

    // タイトル
    String title;

    // 配信期限日時
    Date publishEndDate;

    // ストック状態
    StockStatus stockStatusType;

    /**
     * コンストラクタです。
     *
     * @param result 電子クーポン一覧取得APIレスポンスのクーポン詳細リスト
     */
    public CouponModel(final CA020Result result) {
        this.couponId = result.getCouponId();
        this.usefulShop = result.getUsefulShop();
        this.usefulShopImage = result.getUsefulShopImage();
        this.couponImage = result.getCouponImage();
        this.title = result.getTitle();
        // The end date is parsed only when present, so a missing value stays null instead of
        // reaching DateUtils.toDate.
        this.publishEndDate = result.getPublishEndDate() != null ? DateUtils.toDate(result.getPublishEndDate()) : null;
        // The raw stock status code is mapped to the StockStatus enum through fromCode.
        this.stockStatusType = StockStatus.fromCode(result.getStockStatusType());
    }
}
