/*
 * Carries the same partner-site fields as Notebook001Body plus an export token, filled through
 * @Data setters. Each field maps to a snake_case JSON name, and the token's key, export_token, has
 * no alliance_site prefix.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Notebook002Body {

    /**
     * 提携サイトID
     */
    @Expose
    @SerializedName("alliance_site_id")
    private String allianceSiteId;

    /**
     * 提携サイトログインキー
     */
    @Expose
    @SerializedName("alliance_site_login_key")
    private String allianceSiteLoginKey;

    /**
     * 提携サイトトークン
     */
    @Expose
    @SerializedName("export_token")
    private String exportToken;

    /**
     * 提携サイト個人識別キー
     */
    @Expose
    @SerializedName("alliance_site_trace_key")
    private String allianceSiteTraceKey;
}
