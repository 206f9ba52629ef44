/*
 * Holds the detail of one notice as Gson maps it from JSON. The links array is parsed into
 * CA017ResultLink objects, and images is kept as a list of plain strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Unlike the boxed types used elsewhere, notificationType is a primitive int, so a response
 * without that key yields 0 rather than null. The dates stay unparsed strings.
 */
@Data
public final class CA017Result {

	/**アプリのモード*/
	@Expose
    @SerializedName("appModeType")
    private String appModeType;
	/**お知らせタイトル*/
	@Expose
    @SerializedName("title")
    private String title;
	/**お知らせ内容 */
	@Expose
    @SerializedName("content")
    private String content;
	/**URL*/
	@Expose
    @SerializedName("url")
    private String url;
	/**公開開始日*/
	@Expose
    @SerializedName("publishDate")
    private String publishDate;
	/**公開終了日*/
	@Expose
    @SerializedName("expireDate")
    private String expireDate;
	/**リンクリスト*/
	@Expose
    @SerializedName("links")
    private List<CA017ResultLink> links;
	/**画像リスト*/
	@Expose
    @SerializedName("images")
    private List<String> images;
	/**通知タイプ*/
	@Expose
    @SerializedName("notificationType")
    private int notificationType;
	/**外部送客サービス識別子*/
	@Expose
    @SerializedName("externalLotteryServiceType")
    private String externalLotteryServiceType;
	/**外部送客サービスのキャンペーンID*/
	@Expose
    @SerializedName("externalCampaignId")
    private String externalCampaignId;
}
