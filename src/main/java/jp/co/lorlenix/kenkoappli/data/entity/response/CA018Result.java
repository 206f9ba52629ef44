package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import serialization.FieldMeta;
import serialization.JsonFieldName;

@Data
public class CA018Result {
    // 通知ID
    @FieldMeta
    @JsonFieldName("appNotificationId")
    private Integer appNotificationId;

    // 未読フラグ
    @FieldMeta
    @JsonFieldName("unreadFlag")
    private Boolean unreadFlag;

    // お知らせ種別
    @FieldMeta
    @JsonFieldName("appNotificationType")
    private Integer appNotificationType;

    // 通知タイトル
    @FieldMeta
    @JsonFieldName("appNotificationTitle")
    private String appNotificationTitle;

    // 通知メッセージ
    @FieldMeta
    @JsonFieldName("appNotificationMessage")
    private String appNotificationMessage;

    // 注記
    @FieldMeta
    @JsonFieldName("additionalInformation")
    private String additionalInformation;

    // 通知予約開始日時
    @FieldMeta
    @JsonFieldName("appNotificationStartDate")
    private String appNotificationStartDate;

    // 通知予約終了日時
    @FieldMeta
    @JsonFieldName("appNotificationEndDate")
    private String appNotificationEndDate;

    // ポップアップ種別
    @FieldMeta
    @JsonFieldName("popupType")
    private String popupType;

    // 共通ボタン１操作種別
    @FieldMeta
    @JsonFieldName("button1ActionType")
    private String button1ActionType;

    // 共通ボタン１内部URL
    @FieldMeta
    @JsonFieldName("button1Internal")
    private String button1Internal;

    // 共通ボタン１外部URL
    @FieldMeta
    @JsonFieldName("button1External")
    private String button1External;

    // 共通ボタン２操作種別
    @FieldMeta
    @JsonFieldName("button2ActionType")
    private String button2ActionType;

    // 共通ボタン２内部URL
    @FieldMeta
    @JsonFieldName("button2Internal")
    private String button2Internal;

    // 共通ボタン２外部URL
    @FieldMeta
    @JsonFieldName("button2External")
    private String button2External;

    // 外部くじサービス種別
    @FieldMeta
    @JsonFieldName("externalLotteryServiceType")
    private String externalLotteryServiceType;

}
