/*
 * Holds the CA008 API result: a recording date kept as the raw string, plus an achieved flag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 	CA008 APIの結果を格納する。
 *
 */
@Data
public final class CA008Result {

	@Expose
	@SerializedName(value = "recordingDate")
	private String recordingDate;

	/**
	 * A primitive, so a missing key gives false; the Lombok getter is isAchievedFlag.
	 */
	@Expose
	@SerializedName(value = "achievedFlag")
	private boolean achievedFlag;

}
