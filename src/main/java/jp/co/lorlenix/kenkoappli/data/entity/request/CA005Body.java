package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA005依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA005Body {

    /** Json項目名:メールアドレス */
    @a_2
    @c_2("email")
    private final String email;

    /** Json項目名:ログインパスワード */
    @a_2
    @c_2("loginPassword")
    private final String loginPassword;

    /**
     * Both values are stored as given, with no null or format check, so the caller must check the
     * address and password before building this body.
     */
    public CA005Body(String email, String loginPassword) {
        this.email = email;
        this.loginPassword = loginPassword;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

}
