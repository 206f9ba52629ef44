/*
 * Immutable Gson response entity carrying seven string values read from JSON keys of the same
 * names; Lombok @Value makes each field private and final and adds getters only.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;
// エンティティクラス
@Value
public class CA157Result {

    @SerializedName("sid")
    @Expose
    String sid;
    @SerializedName("pid")
    @Expose
    String pid;
    @SerializedName("dic")
    @Expose
    String dic;
    @SerializedName("ctc")
    @Expose
    String ctc;
    @SerializedName("tmp")
    @Expose
    String tmp;
    @SerializedName("umn")
    @Expose
    String umn;
    @SerializedName("opurl")
    @Expose
    String opurl;
}
