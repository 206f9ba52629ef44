package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA026依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA026Body {

    /** Json項目名:ログインパスワード */
    @a_2
    @c_2("loginPassword")
    private final String loginPassword;

    /**
     * The password is stored unchecked, and because of the ToString annotation the generated
     * toString output includes it.
     */
    public CA026Body(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }


}
