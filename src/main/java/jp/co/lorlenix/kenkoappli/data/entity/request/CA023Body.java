package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * CA023依頼body
 *
 */
@Data
public class CA023Body {
    /** Json項目名:ユーザクーポンID */
    @a_2
    @c_2("myCouponId")
    private long myCouponId;
}
