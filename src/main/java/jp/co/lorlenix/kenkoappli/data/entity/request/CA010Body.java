package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import t5.a_2;
import t5.c_2;

/**
 * CA010依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA010Body {

    /** Json項目名:ログインパスワード */
    @a_2
    @c_2("loginPassword")
    private final String loginPassword;

    /** Json項目名:ログインパスワード確認 */
    @a_2
    @c_2("confirmationLoginPassword")
    private final String confirmationLoginPassword;

    /** Json項目名:一時トークン */
    @a_2
    @c_2("oneTimeToken")
    private final String oneTimeToken;

    /** Json項目名:メールアドレス */
    @a_2
    @c_2("email")
    private final String email;

    /**
     * The password and its confirmation are stored separately and never compared here, so any
     * match check must be done by the caller. Argument order matters: swapping the token and the
     * email strings compiles without error.
     */
    public CA010Body(String loginPassword, String confirmationLoginPassword, String oneTimeToken, String email) {
        this.loginPassword = loginPassword;
        this.confirmationLoginPassword = confirmationLoginPassword;
        this.oneTimeToken = oneTimeToken;
        this.email = email;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

    public String getConfirmationLoginPassword() {
        return confirmationLoginPassword;
    }

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public String getEmail() {
        return this.email;
    }

}
