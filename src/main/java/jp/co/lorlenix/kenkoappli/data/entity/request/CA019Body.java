package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * CA019依頼body
 *
 */
@Data
public class CA019Body {

    /** Json項目名:クーポンID */
    @a_2
    @c_2("couponId")
    private long couponId;

}
