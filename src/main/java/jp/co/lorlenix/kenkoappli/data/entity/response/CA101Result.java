package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import lombok.NoArgsConstructor;
import t5.a_2;
import t5.c_2;

@NoArgsConstructor
@Data
public class CA101Result {
	@a_2
	@c_2("resultCode")
	private String resultCode;

	/**
	 * Primitive flags read as false when their key is absent.
	 */
	@a_2
	@c_2("contractorFlag")
	private boolean contractorFlag;

	@a_2
	@c_2("insuredFlag")
	private boolean insuredFlag;

	@a_2
	@c_2("familyFlag")
	private boolean familyFlag;

	@c_2("gracePeriodDays")
	private Integer gracePeriodDays;

	@a_2
	@c_2("contractedSiteAccountFlag")
	private Boolean contractedSiteAccountFlag;
}
