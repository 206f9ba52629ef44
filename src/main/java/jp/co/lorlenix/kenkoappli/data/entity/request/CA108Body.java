package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import app.model.ContractorEmailModel;

import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA108 リクエストボディ
 *
 */
@Data
public final class CA108Body {
    /**
     * 送信先メールアドレス種別
     */
    @FieldMeta
    @JsonFieldName(value = "targetEmailAddressType")
    private final int targetEmailAddressType;

    /**
     * オンラインバージョンID
     */
    @FieldMeta
    @JsonFieldName(value = "onlineVersionId")
    private final Integer onlineVersionId;

    /**
     * バッチバージョンID
     */
    @FieldMeta
    @JsonFieldName(value = "batchVersionId")
    private final Integer batchVersionId;

    /**
     * コンストラクタ
     */
    public CA108Body(ContractorEmailModel contractorEmailModel) {
        // All three fields are final, so the body is fixed at construction. targetEmailAddressType
        // is a primitive int and can never be null, while the two version IDs can.
        this.targetEmailAddressType = contractorEmailModel.getTargetEmailAddressType();
        this.onlineVersionId = contractorEmailModel.getOnlineVersionId();
        this.batchVersionId = contractorEmailModel.getBatchVersionId();
    }
}
