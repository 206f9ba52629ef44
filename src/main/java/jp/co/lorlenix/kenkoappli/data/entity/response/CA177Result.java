package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

/**
 * 組織サービス利用可/否判定JSON応答情報.
 */
@Value
public class CA177Result {

    /**
     * 組織サービス利用可/否判定フラグ.
     */
    @Expose
    @SerializedName(value = "organizationServiceUseFlag")
    private boolean organizationServiceUseFlag;
}
