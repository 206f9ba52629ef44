/*
 * Realm-stored record of one user operation. It is filled by copying six string fields from an
 * OperationLogModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import app.model.OperationLogModel;

@Getter
@Setter
@NoArgsConstructor
public class OperationLogEntity extends RealmObject {
    private String functionName;
    private String recordingDate;    // 操作年月日時分
    private String screenName;        //  画面名
    private String objectName;        //    オブジェクト名
    private String eventType;
    private String eventValue;


    /**
     * Each value is copied as-is, nulls included. The model must not be null. The new object is
     * not managed until it is written to a Realm.
     */
    public OperationLogEntity(OperationLogModel model)
    {
        this.functionName = model.getFunctionName();
        this.recordingDate = model.getRecordingDate();
        this.screenName = model.getScreenName();
        this.objectName = model.getObjectName();
        this.eventType = model.getEventType();
        this.eventValue = model.getEventValue();
    }


}
