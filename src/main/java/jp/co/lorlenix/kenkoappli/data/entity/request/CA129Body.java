package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

/**
 * メールアドレス更新のリクエストボディ.
 */
@Data
public class CA129Body {

    /** パスワード. */
    @a_2
    @c_2("password")
    private String password;

    /** ワンタイムトークン. */
    @a_2
    @c_2("oneTimeToken")
    private String oneTimeToken;

    /** 新しいEメールアドレス. */
    @a_2
    @c_2("newEmailAddress")
    private String newEmailAddress;
}
