package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA127のリクエストボディ.
 */
@Data
public class CA127Body {

    /** ワンタイムトークン. */
    @Expose
    @SerializedName("oneTimeToken")
    private String oneTimeToken;
}
