/*
 * Gson request body for an operation log entry: the constructor copies six values from an
 * OperationLogModel into exposed fields, each serialized under a JSON key equal to its field name.
 * The fields are not final, so Lombok @Data also generates setters and the values can be changed
 * after construction.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.OperationLogModel;

/**
 * CA040 リクエストボディ（操作ログ）
 */
@Data
public class CA040Body {

    @Expose
    @SerializedName(value = "functionName")
    private String functionName;

    /**
     * Kept as a string, so its date format is whatever the model supplies.
     */
    @Expose
    @SerializedName(value = "recordingDate")
    private String recordingDate;

    @Expose
    @SerializedName(value = "screenName")
    private String screenName;

    @Expose
    @SerializedName(value = "objectName")
    private String objectName;

    @Expose
    @SerializedName(value = "eventType")
    private String eventType;

    @Expose
    @SerializedName(value = "eventValue")
    private String eventValue;

    /**
     * コンストラクタ
     */
    public CA040Body(OperationLogModel operationLog) {
        // A null operationLog throws NullPointerException here, before any field is set.
        this.functionName = operationLog.getFunctionName();
        this.recordingDate = operationLog.getRecordingDate();
        this.screenName = operationLog.getScreenName();
        this.objectName = operationLog.getObjectName();
        this.eventType = operationLog.getEventType();
        this.eventValue = operationLog.getEventValue();
    }
}
