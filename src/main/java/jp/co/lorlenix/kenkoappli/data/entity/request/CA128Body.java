package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * メールアドレス更新のリクエストボディ.
 */
@Data
public final class CA128Body {

    /** 新たなEメールアドレス. */
    @a_2
    @c_2("newEmailAddress")
    private final String newEmailAddress;
}
