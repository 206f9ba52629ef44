/*
 * Carries a lottery draw outcome that Gson decodes into boxed fields, with Lombok supplying the
 * accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA035Result {

	/**
	 * Boxed, so a missing key stays null rather than false.
	 */
	@Expose
	@SerializedName("wonFlag")
	private Boolean wonFlag;

	@Expose
	@SerializedName("nextLotteryDate")
	private String nextLotteryDate;

	@Expose
	@SerializedName("campaignId")
	private Long campaignId;

	@Expose
	@SerializedName("lotteryId")
	private Long lotteryId;
}
