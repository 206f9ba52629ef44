/*
 * Holds one notification entry that Gson builds from a JSON response. Each field is bound to the
 * JSON key of the same name through @SerializedName, and is marked @Expose so it is kept when Gson
 * is set to skip unannotated fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. The boxed Boolean, Long
 * and Integer fields stay null when their key is absent.
 */
@Data
public class CA016ResultNotification {
	/**アプリのモード*/
	@Expose
    @SerializedName("appModeType")
    private String appModeType;
	/**新着通知フラグ*/
	@Expose
    @SerializedName("newNotificationFlag")
    private Boolean newNotificationFlag;
	/**未読フラグ*/
	@Expose
    @SerializedName("unreadFlag")
    private Boolean unreadFlag;
	/**通知ID*/
	@Expose
    @SerializedName("notificationId")
    private Long notificationId;
	/**通知タイプ*/
	@Expose
    @SerializedName("notificationType")
    private Integer notificationType;
	/**お知らせタイトル*/
	@Expose
    @SerializedName("title")
    private String title;
	/**お知らせ内容*/
	@Expose
    @SerializedName("content")
    private String content;
	/**公開開始日*/
	@Expose
    @SerializedName("publishDate")
    private String publishDate;
	/**公開終了日*/
	@Expose
    @SerializedName("expireDate")
    private String expireDate;
	/**外部送客サービス識別子*/
	@Expose
    @SerializedName("externalLotteryServiceType")
    private String externalLotteryServiceType;
}
