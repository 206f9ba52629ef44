package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * CA127のリクエストボディ.
 */
@Data
public class CA127Body {

    /** ワンタイムトークン. */
    @a_2
    @c_2("oneTimeToken")
    private String oneTimeToken;
}
