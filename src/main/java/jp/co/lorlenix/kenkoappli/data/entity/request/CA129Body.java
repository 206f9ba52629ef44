package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * メールアドレス更新のリクエストボディ.
 */
@Data
public class CA129Body {

    /** パスワード. */
    @Expose
    @SerializedName("password")
    private String password;

    /** ワンタイムトークン. */
    @Expose
    @SerializedName("oneTimeToken")
    private String oneTimeToken;

    /** 新しいEメールアドレス. */
    @Expose
    @SerializedName("newEmailAddress")
    private String newEmailAddress;
}
