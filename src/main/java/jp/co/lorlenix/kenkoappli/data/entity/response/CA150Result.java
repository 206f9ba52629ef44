/*
 * Immutable set of string values read from JSON keys such as gd, dob, tk and url; Lombok @Value
 * gives getters only.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA150Result {

    @Expose
    @SerializedName("ctc")
    String ctc;

    @Expose
    @SerializedName("kn")
    String kn;

    /** 性別 */
    @Expose
    @SerializedName("gd")
    String gd;

    /** 生年月日 */
    @Expose
    @SerializedName("dob")
    String dob;

    @Expose
    @SerializedName("fi")
    String fi;

    @Expose
    @SerializedName("dic")
    String dic;

    /** トークン */
    @Expose
    @SerializedName("tk")
    String tk;

    @Expose
    @SerializedName("tmp")
    String tmp;

    /** URL */
    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("umn")
    String umn;

    @Expose
    @SerializedName("pgurl")
    String pgurl;

}
