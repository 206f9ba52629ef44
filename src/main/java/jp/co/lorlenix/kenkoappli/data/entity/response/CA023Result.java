package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

/**
 * couponUrl is a plain string and is never checked as a URL.
 */
@Data
public class CA023Result {

    /** クーポンURL */
    @c_2("couponUrl")
    @a_2
    private String couponUrl;
}
