package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * メールアドレス更新のリクエストボディ.
 */
@Data
public final class CA128Body {

    /** 新たなEメールアドレス. */
    @Expose
    @SerializedName("newEmailAddress")
    private final String newEmailAddress;
}
