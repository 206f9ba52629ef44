/*
 * Wraps the current date and time from a response as an unparsed String.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA116Result {
	/** 現在日時 */
	@SerializedName("currentDate")
	@Expose
	private String currentDate;
}
