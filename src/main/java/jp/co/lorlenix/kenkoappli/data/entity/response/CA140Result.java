/*
 * Gson maps the JSON keys loginKey and loginToken onto differently named fields, alongside a
 * first-time flag and a trace key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * initialFlag is a primitive int, so a missing key leaves it at 0.
 */
@Data
public class CA140Result {

    /** ログインキー */
    @Expose
    @SerializedName("loginKey")
    private String allianceSiteLoginKey;

    /** ログイントークン */
    @Expose
    @SerializedName("loginToken")
    private String allianceSiteLoginToken;

    /** 初回フラグ */
    @Expose
    @SerializedName("initialFlag")
    private int initialFlag;

    /** 証跡キー */
    @Expose
    @SerializedName("traceKey")
    private String traceKey;

}
