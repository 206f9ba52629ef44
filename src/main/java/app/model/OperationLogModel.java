package app.model;

import app.common.model.GestureType;
import app.common.model.ScreenId;
import app.common.model.ScreenNavigation;
import app.common.model.ScreenPath;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;
import lombok.Value;

/**
 * 操作ログモデル。
 */
@Value
public class OperationLogModel {

    /** 機能名 */
    private String functionName;

    /** 記録日時 */
    private String recordingDate;

    /** 画面名 */
    private String screenName;

    /** 対象物名 */
    private String objectName;

    /** イベント種別 */
    private String eventType;

    /** イベント内容 */
    private String eventValue;


    /**
     * コンストラクタ
     * @param entity 操作ログエンティティ
     */
    public OperationLogModel(OperationLogEntity entity) {
        // Copies every column of the stored entity unchanged, so a model read back matches what
        // was stored.
        this.functionName = entity.getFunctionName();
        this.recordingDate = entity.getRecordingDate();
        this.screenName = entity.getScreenName();
        this.objectName = entity.getObjectName();
        this.eventType = entity.getEventType();
        this.eventValue = entity.getEventValue();
    }

    /**
     * コンストラクタ
     * @param functionName 機能名
     * @param recordingDate 記録日時
     * @param screenPath 画面経路
     * @param objectName 対象物名
     * @param trigger イベント種別
     * @param eventValue イベント内容
     */
    public OperationLogModel(ScreenId functionName, String recordingDate, ScreenPath screenPath, String objectName,
                             GestureType trigger, String eventValue) {
        // Stores codes and the path string rather than the enums; each of functionName, screenPath
        // and trigger must be non-null or this throws.
        this.functionName = functionName.getCode();
        this.recordingDate = recordingDate;
        // The screen name field holds the whole route from ScreenPath.getPath(), not just the
        // current screen.
        this.screenName = screenPath.getPath();
        this.objectName = objectName;
        this.eventType = trigger.getCode();
        this.eventValue = eventValue;
    }

    /**
     * コンストラクタ
     * @param screenNavigation 画面・遷移
     * @param recordingDate 記録日時
     * @param objectName 対象物名
     * @param eventValue イベント内容
     */
    public OperationLogModel(ScreenNavigation screenNavigation, String recordingDate, String objectName, String eventValue) {
        // Takes the screen, route and trigger from one ScreenNavigation so the three logged fields
        // stay consistent.
        this(screenNavigation.getScreen(), recordingDate, screenNavigation.getRoute(), objectName,
                screenNavigation.getTrigger(), eventValue);
    }

}
