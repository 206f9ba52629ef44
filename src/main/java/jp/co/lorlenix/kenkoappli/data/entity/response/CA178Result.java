package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * ポイント残高取得JSON応答情報.
 */
@Value
public class CA178Result {

    /** 現在ポイント */
    @Expose
    @SerializedName(value = "currentPoints")
    private int currentPoints;
    /** 失効予定ポイント */
    @Expose
    @SerializedName(value = "expirePoints")
    private int expirePoints;
    /** ポイント失効日 */
    @Expose
    @SerializedName(value = "pointsExpireDate")
    private String pointsExpireDate;
}
