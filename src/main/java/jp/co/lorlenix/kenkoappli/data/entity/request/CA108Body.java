/*
 * Gson request body built from a ContractorEmailModel, holding the target email address type and
 * the online and batch version IDs. All three fields are final, so Lombok @Data generates getters
 * only and the values are fixed at construction.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.ContractorEmailModel;

/**
 * CA108 リクエストボディ
 *
 */
@Data
public final class CA108Body {
    /**
     * 送信先メールアドレス種別
     */
    @Expose
    @SerializedName(value = "targetEmailAddressType")
    private final int targetEmailAddressType;

    /**
     * オンラインバージョンID
     */
    @Expose
    @SerializedName(value = "onlineVersionId")
    private final Integer onlineVersionId;

    /**
     * バッチバージョンID
     */
    @Expose
    @SerializedName(value = "batchVersionId")
    private final Integer batchVersionId;

    /**
     * コンストラクタ
     */
    public CA108Body(ContractorEmailModel contractorEmailModel) {
        this.targetEmailAddressType = contractorEmailModel.getTargetEmailAddressType();
        // The version IDs are held as Integer and copied without checks.
        this.onlineVersionId = contractorEmailModel.getOnlineVersionId();
        this.batchVersionId = contractorEmailModel.getBatchVersionId();
    }
}
