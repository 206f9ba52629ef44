/*
 * Holds only a result code String from a response, which Gson reads from the resultCode key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class CA118Result {
	/** result code */
	@SerializedName("resultCode")
	@Expose
	private String resultCode;
}
