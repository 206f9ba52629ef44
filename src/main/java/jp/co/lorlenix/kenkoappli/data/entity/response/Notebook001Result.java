/*
 * Gson-mapped response body with four fields read from their JSON keys; Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Notebook001Result {
	@SerializedName ("alliance_site_login_key")
	@Expose
	private String allianceSiteLoginKey;

	@SerializedName ("alliance_site_login_token")
	@Expose
	private String allianceSiteLoginToken;

	@SerializedName ("initial_flag")
	@Expose
	private int initialFlag;

	@SerializedName ("trace_key")
	@Expose
	private String traceKey;
}
