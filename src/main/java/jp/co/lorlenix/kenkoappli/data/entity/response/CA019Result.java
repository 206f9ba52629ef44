/*
 * Holds a lottery coupon ID and a dead-stock flag that Gson reads from JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * A missing deadStockFlag key reads as primitive false, while a missing myCouponId stays null.
 */
@Data
public class CA019Result {
    // くじ付きクーポン(マイクーポン)ID
    @Expose
    @SerializedName("myCouponId")
    private Long myCouponId;

    // デッドストックを保持しているかどうかを表すフラグ
    /* true: デッドストック保持 false:デッドストック未保持 */
    @Expose
    @SerializedName("deadStockFlag")
    private boolean deadStockFlag;

}
