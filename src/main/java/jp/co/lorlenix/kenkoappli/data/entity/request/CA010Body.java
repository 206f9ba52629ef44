/*
 * Immutable request body carrying a login password, its confirmation, a one-time token and an
 * email, written by Gson under each field's annotated key; Lombok derives equality, hash code and
 * string form from all four.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA010依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA010Body {

    /** Json項目名:ログインパスワード */
    @Expose
    @SerializedName("loginPassword")
    private final String loginPassword;

    /** Json項目名:ログインパスワード確認 */
    @Expose
    @SerializedName("confirmationLoginPassword")
    private final String confirmationLoginPassword;

    /** Json項目名:一時トークン */
    @Expose
    @SerializedName("oneTimeToken")
    private final String oneTimeToken;

    /** Json項目名:メールアドレス */
    @Expose
    @SerializedName("email")
    private final String email;

    /**
     * Argument order is password, confirmation, token, then email; all four are Strings, so
     * swapping any two still compiles, and nothing here checks that the two passwords match.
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
