/*
 * Mutable partner-site request body filled through the setters that @Data generates; Gson writes
 * the site ID, login key and trace key under snake_case names such as alliance_site_id.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Notebook001Body {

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
     * 提携サイト個人識別キー
     */
    @Expose
    @SerializedName("alliance_site_trace_key")
    private String allianceSiteTraceKey;
}
