/*
 * Request body with the JSON fields email and loginPassword, both final and passed in that order
 * to the constructor that @Data generates.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public final class CA159Body {

    /**
     * Eメールアドレス
     */
    @Expose
    @SerializedName("email")
    private final String email;

    /**
     * ログインパスワード
     */
    @Expose
    @SerializedName("loginPassword")
    private final String loginPassword;
}
