package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * campaignId is a primitive long and defaults to 0 when absent, while every date field stays an
 * unparsed string.
 */
@Data
public class CA117Result {
	/** 抽選取得日時 */
	@JsonFieldName("lotteryGetDate")
	@FieldMeta
	private String lotteryGetDate;

	/** キャンペーン名 */
	@JsonFieldName("campaignTitle")
	@FieldMeta
	private String campaignTitle;

	/** キャンペーンコード */
	@JsonFieldName("campaignCode")
	@FieldMeta
	private String campaignCode;

	/** キャンペーンID */
	@JsonFieldName("campaignId")
	@FieldMeta
	private long campaignId;

	/** 選択期限 */
	@JsonFieldName("choiceExpirationDate")
	@FieldMeta
	private String choiceExpirationDate;

	/** 外部抽選サービス種別 */
	@JsonFieldName("externalLotteryServiceType")
	@FieldMeta
	private String externalLotteryServiceType;

	/** 外部連携URL */
	@JsonFieldName("externalUrl")
	@FieldMeta
	private String externalUrl;
}
