package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * CA012依頼body
 *
 */

@Data
public class CA012Body {


    /** Json項目名:一時トークン */
    @a_2
    @c_2("oneTimeToken")
    private String oneTimeToken;



}
