/*
 * Coupon request body holding myCouponId and an exchange flag; both fields are boxed, final, set
 * through the @Data constructor, and may be null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA156Body {

    /**
     * マイクーポンID
     */
    @Expose
    @SerializedName("myCouponId")
    private final Long myCouponId;

    /**
     * 交換フラグ
     */
    @Expose
    @SerializedName("exchangeFlag")
    private final Boolean exchangeFlag;
}
