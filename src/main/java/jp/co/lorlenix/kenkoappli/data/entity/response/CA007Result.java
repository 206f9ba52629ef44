/*
 * Holds the CA007 API result as a mutable Lombok @Data bean filled by Gson from JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 	CA007 APIの結果を格納する。
 *
 */
@Data
public final class CA007Result {

	/**
	 * Boxed Integer, like step, so a missing or null value stays null rather than 0; unbox with
	 * care.
	 */
	@Expose
	@SerializedName(value = "objectiveValue")
	private Integer objectiveValue;

	@Expose
	@SerializedName(value = "recordingDate")
	private String recordingDate;
	
	@Expose
	@SerializedName(value = "step")
	private Integer step;
	
}
