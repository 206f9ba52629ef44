/*
 * Immutable request body holding only a login password, which Gson writes under "loginPassword";
 * Lombok derives equality, hash code and string form from it.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * CA026依頼body
 *
 */
@EqualsAndHashCode
@ToString
public final class CA026Body {

    /** Json項目名:ログインパスワード */
    @Expose
    @SerializedName("loginPassword")
    private final String loginPassword;

    /**
     * The password is stored as given, and null is not rejected.
     */
    public CA026Body(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }


}
