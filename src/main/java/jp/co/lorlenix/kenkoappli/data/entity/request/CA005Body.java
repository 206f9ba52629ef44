/*
 * Immutable request body holding an email address and login password, written by Gson under
 * "email" and "loginPassword"; Lombok derives equality, hash code and string form from both
 * fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA005依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA005Body {

    /** Json項目名:メールアドレス */
    @Expose
    @SerializedName("email")
    private final String email;

    /** Json項目名:ログインパスワード */
    @Expose
    @SerializedName("loginPassword")
    private final String loginPassword;

    /**
     * Both values are stored as given, null included.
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
