/*
 * Holds the CA003 API result, filled by Gson from the JSON keys named in each annotation; Lombok
 * @Data adds the accessors.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 	CA003 APIの結果を格納する。
 *
 */
@Data
public class CA003Result {

	@Expose
	@SerializedName(value = "serviceType")
	private String serviceType;

	@Expose
	@SerializedName(value = "applicationUsageStartDate")
	private String applicationUsageStartDate;

	/**
	 * A primitive, so a response without this key leaves it false; Lombok names its getter
	 * isOrganizationServiceUseFlag.
	 */
	@Expose
	@SerializedName(value = "organizationServiceUseFlag")
	private boolean organizationServiceUseFlag;
	
}
