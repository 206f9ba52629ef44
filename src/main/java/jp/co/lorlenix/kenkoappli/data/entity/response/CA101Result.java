/*
 * A Gson response of account status flags, where the primitive flags default to false when absent
 * and the boxed ones to null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
import lombok.NoArgsConstructor;
@NoArgsConstructor
@Data
public class CA101Result {
	@Expose
	@SerializedName("resultCode")
	private String resultCode;

	@Expose
	@SerializedName("contractorFlag")
	private boolean contractorFlag;

	@Expose
	@SerializedName("insuredFlag")
	private boolean insuredFlag;

	@Expose
	@SerializedName("familyFlag")
	private boolean familyFlag;

	@SerializedName("gracePeriodDays")
	private Integer gracePeriodDays;

	@Expose
	@SerializedName("contractedSiteAccountFlag")
	private Boolean contractedSiteAccountFlag;
}
