package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import app.model.OperationLogModel;

import serialization.FieldMeta;
import serialization.JsonFieldName;

/**
 * CA040 リクエストボディ（操作ログ）
 */
@Data
public class CA040Body {

    /**
     * Field order here follows the model getters, but the JSON names come only from the
     * annotations.
     */
    @FieldMeta
    @JsonFieldName(value = "functionName")
    private String functionName;

    @FieldMeta
    @JsonFieldName(value = "recordingDate")
    private String recordingDate;

    @FieldMeta
    @JsonFieldName(value = "screenName")
    private String screenName;

    @FieldMeta
    @JsonFieldName(value = "objectName")
    private String objectName;

    @FieldMeta
    @JsonFieldName(value = "eventType")
    private String eventType;

    @FieldMeta
    @JsonFieldName(value = "eventValue")
    private String eventValue;

    /**
     * コンストラクタ
     */
    public CA040Body(OperationLogModel operationLog) {
        // Each field is copied one by one from the operation log model at construction. Later
        // changes to the model do not reach this body, and a null model throws
        // NullPointerException.
        this.functionName = operationLog.getFunctionName();
        this.recordingDate = operationLog.getRecordingDate();
        this.screenName = operationLog.getScreenName();
        this.objectName = operationLog.getObjectName();
        this.eventType = operationLog.getEventType();
        this.eventValue = operationLog.getEventValue();
    }
}
