/*
 * Carries one notification record that Gson fills from JSON, with each field bound through
 * @SerializedName to a key of the same spelling, so renaming a Java field leaves the wire format
 * unchanged. Dates and URLs stay as raw strings, and the two common buttons are each described by
 * a parallel set of action-type, internal-URL and external-URL fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because every
 * field is boxed or a String, a key missing from the JSON leaves its field null rather than zero
 * or false, so callers must null-check unreadFlag and the Integer IDs.
 */
@Data
public class CA018Result {
    // 通知ID
    @Expose
    @SerializedName("appNotificationId")
    private Integer appNotificationId;

    // 未読フラグ
    @Expose
    @SerializedName("unreadFlag")
    private Boolean unreadFlag;

    // お知らせ種別
    @Expose
    @SerializedName("appNotificationType")
    private Integer appNotificationType;

    // 通知タイトル
    @Expose
    @SerializedName("appNotificationTitle")
    private String appNotificationTitle;

    // 通知メッセージ
    @Expose
    @SerializedName("appNotificationMessage")
    private String appNotificationMessage;

    // 注記
    @Expose
    @SerializedName("additionalInformation")
    private String additionalInformation;

    // 通知予約開始日時
    @Expose
    @SerializedName("appNotificationStartDate")
    private String appNotificationStartDate;

    // 通知予約終了日時
    @Expose
    @SerializedName("appNotificationEndDate")
    private String appNotificationEndDate;

    // ポップアップ種別
    @Expose
    @SerializedName("popupType")
    private String popupType;

    // 共通ボタン１操作種別
    @Expose
    @SerializedName("button1ActionType")
    private String button1ActionType;

    // 共通ボタン１内部URL
    @Expose
    @SerializedName("button1Internal")
    private String button1Internal;

    // 共通ボタン１外部URL
    @Expose
    @SerializedName("button1External")
    private String button1External;

    // 共通ボタン２操作種別
    @Expose
    @SerializedName("button2ActionType")
    private String button2ActionType;

    // 共通ボタン２内部URL
    @Expose
    @SerializedName("button2Internal")
    private String button2Internal;

    // 共通ボタン２外部URL
    @Expose
    @SerializedName("button2External")
    private String button2External;

    // 外部くじサービス種別
    @Expose
    @SerializedName("externalLotteryServiceType")
    private String externalLotteryServiceType;

}
