package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * サービスJSON応答情報.
 */
@Value
public class CA175Service {
    /** サービスコード */
    @Expose
    @SerializedName(value = "serviceCd")
    private String serviceCd;
    /** サービス開始日 */
    @Expose
    @SerializedName(value = "serviceStartDay")
    private String serviceStartDay;
    /** サービス終了日 */
    @Expose
    @SerializedName(value = "serviceEndDay")
    private String serviceEndDay;
}
