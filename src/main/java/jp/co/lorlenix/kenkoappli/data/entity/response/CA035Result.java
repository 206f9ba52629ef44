package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

/**
 * Boxed types let each field stay null when the response leaves its key out.
 */
@NoArgsConstructor
@Data
public class CA035Result {

	@a_2
	@c_2("wonFlag")
	private Boolean wonFlag;

	@a_2
	@c_2("nextLotteryDate")
	private String nextLotteryDate;

	@a_2
	@c_2("campaignId")
	private Long campaignId;

	@a_2
	@c_2("lotteryId")
	private Long lotteryId;
}
