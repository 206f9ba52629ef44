package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * Response entity for a lottery coupon. deadStockFlag is a primitive boolean, so a missing key
 * reads as false, meaning no dead stock held.
 */
@Data
public class CA019Result {
    // くじ付きクーポン(マイクーポン)ID
    @FieldMeta
    @JsonFieldName("myCouponId")
    private Long myCouponId;

    // デッドストックを保持しているかどうかを表すフラグ
    /* true: デッドストック保持 false:デッドストック未保持 */
    @FieldMeta
    @JsonFieldName("deadStockFlag")
    private boolean deadStockFlag;

}
