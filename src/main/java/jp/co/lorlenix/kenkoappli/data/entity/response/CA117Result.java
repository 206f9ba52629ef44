/*
 * Describes a lottery result: when it was obtained, the campaign title, code and id, a choice
 * deadline, an external lottery service type and an external link URL.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * The dates stay Strings with no parsing, and campaignId is a primitive long, so a missing key
 * reads 0.
 */
@Data
public class CA117Result {
	/** 抽選取得日時 */
	@SerializedName("lotteryGetDate")
	@Expose
	private String lotteryGetDate;

	/** キャンペーン名 */
	@SerializedName("campaignTitle")
	@Expose
	private String campaignTitle;

	/** キャンペーンコード */
	@SerializedName("campaignCode")
	@Expose
	private String campaignCode;

	/** キャンペーンID */
	@SerializedName("campaignId")
	@Expose
	private long campaignId;

	/** 選択期限 */
	@SerializedName("choiceExpirationDate")
	@Expose
	private String choiceExpirationDate;

	/** 外部抽選サービス種別 */
	@SerializedName("externalLotteryServiceType")
	@Expose
	private String externalLotteryServiceType;

	/** 外部連携URL */
	@SerializedName("externalUrl")
	@Expose
	private String externalUrl;
}
